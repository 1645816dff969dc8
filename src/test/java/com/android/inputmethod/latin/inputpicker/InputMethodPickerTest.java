/*
 * Exercises InputMethodPicker under Robolectric. Before each test, the system's default input
 * method is set to Pinyin and the picker is shown. The tests expect the Chinese option to be
 * preselected. A choice must broadcast its action, set the IMEManager type and close the picker.
 * Cancel and Back must close it without any broadcast. If the window manager refuses the overlay,
 * the BadTokenException must propagate and the picker must stay hidden.
 */
package com.android.inputmethod.latin.inputpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.fenvidor.pinyinime.IMEManager;
import com.ralrebex.sipua.softkeyboard.R;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputMethodPickerTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void showOverPinyin() {
		// the system names the current input method
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
				IMEManager.IMEPackageName_Pinyin);
		InputMethodPicker.show();
	}

	private RadioButton radio(int id) {
		return (RadioButton) InputMethodPicker.mpickerLayout.findViewById(id);
	}

	@Test
	public void choiceChangesTheInputModeAndCloses() {
		assertTrue(InputMethodPicker.isShow());
		assertTrue(radio(R.id.id_input_cn).isChecked());

		radio(R.id.id_input_123).performClick();
		// Index 0: showing the picker sends nothing, as the empty broadcast list in
		// cancelAndBackClose also requires.
		assertEquals("com.ralrebex.action.NUMBER", shadowOf(app).getBroadcastIntents().get(0).getAction());
		assertEquals(IMEManager.INTPUT_TYPE_123, IMEManager.getCurrentType());
		assertFalse(InputMethodPicker.isShow());
	}

	@Test
	public void cancelAndBackClose() {
		InputMethodPicker.mpickerLayout.findViewById(R.id.inputpicker_cancel).performClick();
		assertFalse(InputMethodPicker.isShow());

		InputMethodPicker.show();
		InputMethodPicker.mpickerLayout.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(InputMethodPicker.isShow());
		assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
	}

	@Test
	public void aRefusedOverlayIsNotShown() {
		// Removed first, so the next show has to add the view again, this time against the
		// refusing window manager.
		InputMethodPicker.removeView();
		// Every WindowManager call throws, as when the system refuses the overlay window.
		shadowOf(app).setSystemService(Context.WINDOW_SERVICE, Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { WindowManager.class }, (proxy, method, args) -> {
					throw new WindowManager.BadTokenException("permission denied");
				}));
		try {
			InputMethodPicker.show();
			fail();
		} catch (WindowManager.BadTokenException expected) {
		}
		assertFalse(InputMethodPicker.isShow());
		// Undoes whatever the failed show left behind before the next test.
		InputMethodPicker.removeView();
	}
}
