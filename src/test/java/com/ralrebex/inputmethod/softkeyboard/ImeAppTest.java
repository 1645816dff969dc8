/*
 * Checks what ImeApp's startup, run by Robolectric from the manifest, leaves behind. It expects
 * the app context to be set and ServiceProvider to be started. The app type must be Z106w without
 * Google Play services, and VT26 once that package is installed and onCreate runs again. The
 * receiver must also act on a Chinese request broadcast, leaving Pinyin as the default input
 * method.
 */
package com.ralrebex.inputmethod.softkeyboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import com.fenvidor.pinyinime.IMEManager;
import com.fenvidor.pinyinime.PinyinIME;
import com.fenvidor.pinyinime.UserInputRequestReceiver;
import com.fenvidor.pinyinime.utils.SharedPreferencesUtil;
import com.ralrebex.inputmehotd.binder.ServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImeAppTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void startAsksForTheProviderStoresTheAppTypeAndListensForRequests() {
		assertEquals(app, ImeApp.getImeAppContext());
		assertEquals(ServiceProvider.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertEquals(SharedPreferencesUtil.APPTYPE_Z106w, SharedPreferencesUtil.getAppType());

		app.sendBroadcast(new Intent(UserInputRequestReceiver.USER_INPUT_REQUEST_CHINESE));
		shadowOf(Looper.getMainLooper()).idle();
		// No PinyinIME runs, so the request is saved; clearing it keeps it from reaching later
		// tests.
		PinyinIME.saveIntent(null);
		assertEquals(IMEManager.IMEPackageName_Pinyin,
				Settings.Secure.getString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD));
	}

	@Test
	public void appTypeIsVT26WithGooglePlayServices() {
		PackageInfo gms = new PackageInfo();
		gms.packageName = "com.google.android.gms";
		shadowOf(app.getPackageManager()).installPackage(gms);
		// Run again by hand, so the type is worked out with the package present.
		app.onCreate();
		assertEquals(SharedPreferencesUtil.APPTYPE_VT26, SharedPreferencesUtil.getAppType());
	}
}
