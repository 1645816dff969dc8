/*
 * Stand-in for the handset's common data-provider library, which can't be had here: values kept
 * in a SharedPreferences file; puts take effect on commit.
 */
package com.ralrebex.sipua.common.dataprovider;

import android.content.SharedPreferences;

public class XmlDataProvider {
	private final SharedPreferences mPreferences;
	private final SharedPreferences.Editor mEditor;

	XmlDataProvider(SharedPreferences preferences) {
		mPreferences = preferences;
		mEditor = preferences.edit();
	}

	public void putInt(String key, int value) {
		mEditor.putInt(key, value);
	}

	public boolean commit() {
		return mEditor.commit();
	}

	/** 0 when unset. */
	public int getInt(String key) {
		return mPreferences.getInt(key, 0);
	}
}
