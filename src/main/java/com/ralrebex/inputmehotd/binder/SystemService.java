/*
 * Reports whether a package is installed by asking the app context's PackageManager for its info;
 * a NameNotFoundException means it is absent.
 */
package com.ralrebex.inputmehotd.binder;

import android.content.pm.PackageManager;

import com.ralrebex.inputmethod.softkeyboard.ImeApp;

public class SystemService {
	public static final String GOOGLE_PLAY_SERVICE_PACKAGE = "com.google.android.gms";

	/**
	 * Whether a package of this name is installed.
	 */
	public static boolean isAppExits(String packageName) {
		try {
			ImeApp.getImeAppContext().getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
