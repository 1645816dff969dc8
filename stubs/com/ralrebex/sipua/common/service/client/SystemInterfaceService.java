/*
 * Stand-in for the handset's system-interface service, which can't be had here: it changes the
 * input-method settings for the app, as the system service does, through Settings.Secure.
 */
package com.ralrebex.sipua.common.service.client;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

public class SystemInterfaceService {
	private final ContentResolver mResolver;

	SystemInterfaceService(Context context) {
		mResolver = context.getContentResolver();
	}

	/** Makes the input method with this component id the current one. */
	public void changeInputMethod(String imeId) {
		Settings.Secure.putString(mResolver, Settings.Secure.DEFAULT_INPUT_METHOD, imeId);
	}

	/** Sets the enabled input methods and subtypes, in the system's settings format. */
	public void changeInputMethodSubType(String settings) {
		Settings.Secure.putString(mResolver, Settings.Secure.ENABLED_INPUT_METHODS, settings);
	}

	/** Selects the subtype with this id. */
	public void setCurrentSubType(String subtypeId) {
		Settings.Secure.putString(mResolver, Settings.Secure.SELECTED_INPUT_METHOD_SUBTYPE, subtypeId);
	}
}
