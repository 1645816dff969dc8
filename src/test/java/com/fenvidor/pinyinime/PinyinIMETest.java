/*
 * Drives PinyinIME through Robolectric's service controller and through its InputMethod interface,
 * as the system does when input starts on an editor. The tests check that the pound key is routed
 * by the editor's package and IME action. A request broadcast must set the input type, record it
 * as frontInput and persist it. A request sent before the service exists must be applied on
 * creation. A Cangjie request must change the system's default input method, and a symbol chosen
 * in the box must reach the editor. After each test, the service is destroyed and the saved intent
 * cleared, since both live in statics that the tests share.
 */
package com.fenvidor.pinyinime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.GridView;

import com.ralrebex.inputmethod.softkeyboard.SpecInputMethodActivity;
import com.ralrebex.sipua.softkeyboard.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class PinyinIMETest {
	private final Application app = RuntimeEnvironment.getApplication();
	private ServiceController<PinyinIME> controller;

	@After
	public void destroyIme() {
		if (controller != null) {
			controller.destroy();
		}
		// Without this, a saved intent left by one test would replay into the next test's
		// onCreate.
		PinyinIME.saveIntent(null);
	}

	private PinyinIME startIme() {
		controller = Robolectric.buildService(PinyinIME.class).create();
		return controller.get();
	}

	private static void startInput(PinyinIME ime, EditText editor, String packageName, int imeOptions) {
		EditorInfo info = new EditorInfo();
		// A null editor gives a null connection; only the package and the action matter for the
		// pound checks.
		InputConnection connection = editor == null ? null : editor.onCreateInputConnection(info);
		info.packageName = packageName;
		info.imeOptions = imeOptions;
		((InputMethod) ime.onCreateInputMethodInterface()).startInput(connection, info);
	}

	private boolean poundDown(PinyinIME ime) {
		// Calls the public onKeyDown rather than onInputKeyDown, so the whole dispatch path runs.
		return ime.onKeyDown(KeyEvent.KEYCODE_POUND, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_POUND));
	}

	private int poundBroadcasts() {
		int count = 0;
		for (Intent intent : shadowOf(app).getBroadcastIntents()) {
			// Counts only pound broadcasts, so other broadcasts sent along the way don't change
			// the count.
			if ("com.ralrebex.action.POUND_DOWN".equals(intent.getAction())) {
				count++;
			}
		}
		return count;
	}

	private String defaultInputMethod() {
		return Settings.Secure.getString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
	}

	@Test
	public void poundIsRoutedByEditorPackageAndAction() {
		PinyinIME ime = startIme();
		// A sipua editor with the DONE action consumes the key and sends one pound broadcast.
		startInput(ime, null, "com.ralrebex.sipua", EditorInfo.IME_ACTION_DONE);
		assertTrue(poundDown(ime));
		assertEquals(1, poundBroadcasts());

		// The dialer with SEND leaves the key unconsumed. Another app with no-enter-action, and
		// sipua with an unspecified action, both consume it, yet the count stays at 1, so only the
		// first case broadcasts.
		startInput(ime, null, "com.android.dialer", EditorInfo.IME_ACTION_SEND);
		assertFalse(poundDown(ime));
		startInput(ime, null, "com.example.notes", EditorInfo.IME_FLAG_NO_ENTER_ACTION);
		assertTrue(poundDown(ime));
		startInput(ime, null, "com.ralrebex.sipua", EditorInfo.IME_ACTION_UNSPECIFIED);
		assertTrue(poundDown(ime));
		assertEquals(1, poundBroadcasts());
		// other keys get the default handling, which leaves a letter to the app
		assertFalse(ime.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}

	@Test
	public void requestBroadcastSetsTheInputType() {
		startIme();
		app.sendBroadcast(new Intent(UserInputRequestReceiver.USER_INPUT_REQUEST_NUMBER_WORD));
		// Broadcast receivers run on the main looper, so it must be idled before the effects can
		// be checked.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(IMEManager.INTPUT_TYPE_123, IMEManager.getCurrentType());
		assertEquals(UserInputRequestReceiver.USER_INPUT_REQUEST_NUMBER_WORD, PinyinIME.frontInput);
		assertEquals(IMEManager.INTPUT_TYPE_123,
				app.getSharedPreferences("imeSetting", Context.MODE_PRIVATE).getInt("imetype", 0));
		// A type request leaves Pinyin as the default input method.
		assertEquals(IMEManager.IMEPackageName_Pinyin, defaultInputMethod());
	}

	@Test
	public void requestBeforeStartIsAppliedWhenPinyinIMEIsCreated() {
		// Sent while no PinyinIME runs; the request must still end with Pinyin as the default and
		// be applied once the service is created.
		app.sendBroadcast(new Intent(UserInputRequestReceiver.USER_INPUT_REQUEST_UPPER_WORD));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(IMEManager.IMEPackageName_Pinyin, defaultInputMethod());

		startIme();
		assertEquals(IMEManager.INTPUT_TYPE_CABC, IMEManager.getCurrentType());
		assertEquals(UserInputRequestReceiver.USER_INPUT_REQUEST_UPPER_WORD, PinyinIME.frontInput);
	}

	@Test
	public void cangjieRequestSwitchesTheSystemInputMethod() {
		// Called directly rather than broadcast, so no looper idling is needed.
		new UserInputRequestReceiver().onReceive(app, new Intent(UserInputRequestReceiver.USER_INPUT_REQUEST_CANGJIE));
		assertEquals(IMEManager.IMEPackageName_Cangjie, defaultInputMethod());
	}

	@Test
	public void symbolChosenInTheBoxIsCommittedToTheEditor() {
		PinyinIME ime = startIme();
		EditText editor = new EditText(app);
		startInput(ime, editor, "com.example.notes", EditorInfo.IME_ACTION_DONE);
		app.sendBroadcast(new Intent(UserInputRequestReceiver.USER_INPUT_REQUEST_SYMBOL_WORD)
				.putExtra("forntInputType", "123"));
		shadowOf(Looper.getMainLooper()).idle();

		Intent box = shadowOf(app).getNextStartedActivity();
		assertEquals(SpecInputMethodActivity.class.getName(), box.getComponent().getClassName());
		SpecInputMethodActivity activity = Robolectric.buildActivity(SpecInputMethodActivity.class, box).setup().get();
		GridView grid = activity.findViewById(R.id.basic_input_item_layout);
		// The item at position 1 on the first page of the "123" box is expected to be "#".
		grid.performItemClick(grid.getChildAt(1), 1, 1);

		assertEquals("#", editor.getText().toString());
		// Index 1, because the symbol request itself is broadcast 0 and the input-type report
		// follows it.
		Intent reported = shadowOf(app).getBroadcastIntents().get(1);
		assertEquals("com.ralrebex.action.FORNTINPUTTYPE", reported.getAction());
		assertEquals("123", reported.getStringExtra("inputtype"));
		assertTrue(activity.isFinishing());
	}
}
