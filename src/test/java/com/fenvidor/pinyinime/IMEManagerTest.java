/*
 * Checks IMEManager.changeIME through the Settings.Secure values and broadcasts that Robolectric
 * records. A French choice must make LatinIME the default and select the French subtype. It must
 * also keep that subtype as current and persist the type under "imetype" in the "imeSetting"
 * preferences. Types 1 to 4 must each send one request broadcast in turn, and the Zhuyin type must
 * switch the default input method. setDefaultSettings must write the enabled-methods list.
 */
package com.fenvidor.pinyinime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.android.inputmethod.latin.LatinIME;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IMEManagerTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ContentResolver resolver = app.getContentResolver();

	@Test
	public void frenchChoiceSwitchesToLatinIMEWithTheFrenchSubtype() {
		// Creates LatinIME first, so its static instance exists when changeIME runs.
		Robolectric.buildService(LatinIME.class).create();
		IMEManager.changeIME(IMEManager.INTPUT_TYPE_FR);

		assertEquals("843948332", Settings.Secure.getString(resolver, Settings.Secure.SELECTED_INPUT_METHOD_SUBTYPE));
		assertEquals(IMEManager.IMEPackageName_Latin, Settings.Secure.getString(resolver, Settings.Secure.DEFAULT_INPUT_METHOD));
		assertSame(IMEManager.getFRSubType(), IMEManager.getCurrentSub());
		assertEquals(IMEManager.INTPUT_TYPE_FR,
				app.getSharedPreferences("imeSetting", Context.MODE_PRIVATE).getInt("imetype", 0));
	}

	@Test
	public void typesOneToFourAreRequestedByBroadcastAndSixSwitchesToZhuyin() {
		String[] actions = { UserInputRequestReceiver.USER_INPUT_REQUEST_LOWER_WORD,
				UserInputRequestReceiver.USER_INPUT_REQUEST_NUMBER_WORD,
				UserInputRequestReceiver.USER_INPUT_REQUEST_UPPER_WORD,
				UserInputRequestReceiver.USER_INPUT_REQUEST_CHINESE };
		for (int type = 1; type <= 4; type++) {
			IMEManager.changeIME(type);
			// The broadcast index equals type minus one. For example, type 3 must be the third
			// broadcast, the upper-word action, so types 1 to 4 map to lower, number, upper and
			// Chinese.
			assertEquals(actions[type - 1], shadowOf(app).getBroadcastIntents().get(type - 1).getAction());
		}
		IMEManager.changeIME(IMEManager.INTPUT_TYPE_ZY);
		assertEquals(IMEManager.IMEPackageName_Zhuyin, Settings.Secure.getString(resolver, Settings.Secure.DEFAULT_INPUT_METHOD));
		assertEquals(IMEManager.INTPUT_TYPE_ZY, IMEManager.getCurrentType());
	}

	@Test
	public void defaultSettingsEnableTheInputMethodsAndSubtypes() throws InterruptedException {
		IMEManager.setDefaultSettings();
		// sent from its own thread
		for (int i = 0; i < 50 && Settings.Secure.getString(resolver, Settings.Secure.ENABLED_INPUT_METHODS) == null; i++) {
			// Polls up to 50 times at 100 ms intervals, about five seconds in all, until the value
			// appears.
			Thread.sleep(100);
		}
		assertEquals(IMEManager.LatinIME_Settings, Settings.Secure.getString(resolver, Settings.Secure.ENABLED_INPUT_METHODS));
	}
}
