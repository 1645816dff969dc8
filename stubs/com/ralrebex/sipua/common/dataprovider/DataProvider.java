/*
 * Stand-in for the handset's common data-provider library, which can't be had here: each named
 * provider is the app's SharedPreferences file of that name.
 */
package com.ralrebex.sipua.common.dataprovider;

import android.content.Context;

import com.ralrebex.inputmethod.softkeyboard.ImeApp;

public class DataProvider {

	/** Null until the app's context is set. */
	public static XmlDataProvider getDateProvider(String name) {
		Context context = ImeApp.getImeAppContext();
		return null == context ? null
				: new XmlDataProvider(context.getSharedPreferences(name, Context.MODE_PRIVATE));
	}
}
