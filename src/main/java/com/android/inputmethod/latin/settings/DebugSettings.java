package com.android.inputmethod.latin.settings;

import android.preference.PreferenceFragment;

/**
 * The fragment that DebugSettingsActivity shows.
 */
public final class DebugSettings extends PreferenceFragment {
}
