/*
 * Opens the debug settings as a headerless preference screen. Every getIntent() call forces the
 * DebugSettings fragment and no-headers extras, and fragment names pass only if FragmentUtils
 * accepts them.
 */
package com.android.inputmethod.latin.settings;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.android.inputmethod.latin.utils.FragmentUtils;
import com.ralrebex.sipua.softkeyboard.R;

public final class DebugSettingsActivity extends PreferenceActivity {

    private static final String DEFAULT_FRAGMENT = DebugSettings.class.getName();

    @Override
    public Intent getIntent() {
        final Intent intent = super.getIntent();
        // PreferenceActivity reads these extras from getIntent() while it starts, so the screen
        // opens straight on DebugSettings however it was launched.
        intent.putExtra(EXTRA_SHOW_FRAGMENT, DEFAULT_FRAGMENT);
        intent.putExtra(EXTRA_NO_HEADERS, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.english_ime_debug_settings);
    }

    @Override
    public boolean isValidFragment(String fragmentName) {
        return FragmentUtils.isValidFragment(fragmentName);
    }
}
