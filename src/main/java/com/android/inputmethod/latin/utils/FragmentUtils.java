package com.android.inputmethod.latin.utils;

import com.android.inputmethod.latin.settings.DebugSettings;

public final class FragmentUtils {

    /**
     * Only the app's own settings fragments may be loaded by name.
     */
    public static boolean isValidFragment(String fragmentName) {
        return DebugSettings.class.getName().equals(fragmentName);
    }
}
