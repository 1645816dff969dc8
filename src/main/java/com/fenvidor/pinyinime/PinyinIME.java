/*
 * Pinyin input method service. It turns user input-type requests into IMEManager type changes, a
 * symbol box, or a request to show itself, and passes other keys to the base class's root
 * handlers. A static handle is set in onCreate and cleared in onDestroy, so isStarted tells
 * whether an instance is alive. A request that arrives before creation is parked by saveIntent and
 * replayed through UserInputRequestReceiver once onCreate runs. onAfterStartInput stores the
 * editor's connection in IMEManager, and the symbol box later commits its text through that
 * connection.
 */
package com.fenvidor.pinyinime;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.ralrebex.inputmehtod.common.BasicIME;
import com.ralrebex.inputmethod.softkeyboard.ImeApp;
import com.ralrebex.inputmethod.softkeyboard.InputMethodBoxBuilder;
import com.ralrebex.sipua.common.service.client.ClientServiceFactory;
import com.ralrebex.sipua.common.service.client.SystemInterfaceService;

/**
 * The Pinyin input method. It applies the users' input-type requests that
 * UserInputRequestReceiver hands it, and gives other keys the default handling.
 */
public class PinyinIME extends BasicIME {

	public enum InputMethod {
		PINYIN, CANGJIE, ZHUYIN
	}

	/** The action of the last input-type request applied. */
	public static String frontInput;
	private static PinyinIME sPinyinIME;
	private static Intent sSavedIntent;

	public static boolean isStarted() {
		return null != sPinyinIME;
	}

	public static PinyinIME getPinyinIME() {
		return sPinyinIME;
	}

	/**
	 * Keeps the last request, applied when PinyinIME is next created.
	 */
	public static void saveIntent(Intent intent) {
		sSavedIntent = intent;
	}

	/**
	 * Picks an IME component id, starting from Pinyin. For example, CANGJIE gives the Cangjie id,
	 * while PINYIN or a null choice keep Pinyin. It then asks the system-interface service to make
	 * that id the current input method.
	 */
	public static void changeInputMethod(InputMethod inputMethod) {
		String id = IMEManager.IMEPackageName_Pinyin;
		if (InputMethod.CANGJIE == inputMethod) {
			id = IMEManager.IMEPackageName_Cangjie;
		} else if (InputMethod.ZHUYIN == inputMethod) {
			id = IMEManager.IMEPackageName_Zhuyin;
		}
		SystemInterfaceService service = (SystemInterfaceService) ClientServiceFactory.getFactory(
				ImeApp.getImeAppContext()).getService("system_interface");
		service.changeInputMethod(id);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		sPinyinIME = this;
		// Replayed once and then cleared, so a later recreation does not apply the same request
		// again.
		if (null != sSavedIntent) {
			UserInputRequestReceiver.setUserRequestInputType(this, sSavedIntent);
			sSavedIntent = null;
		}
	}

	@Override
	public void onDestroy() {
		// Cleared before the superclass teardown, so isStarted reports false from this point on.
		sPinyinIME = null;
		super.onDestroy();
	}

	public void userRequestInputLowerWord() {
		IMEManager.setCurrentType(IMEManager.INTPUT_TYPE_ABC);
	}

	public void userRequestInputUpperWord() {
		IMEManager.setCurrentType(IMEManager.INTPUT_TYPE_CABC);
	}

	public void userRequestInputNumber() {
		IMEManager.setCurrentType(IMEManager.INTPUT_TYPE_123);
	}

	public void userRequestInputChinese() {
		IMEManager.setCurrentType(IMEManager.INTPUT_TYPE_PY);
	}

	/**
	 * Opens the symbol box; the symbol chosen there goes to the current editor.
	 */
	public void userRequestInputSymbolWord(String inputType) {
		new InputMethodBoxBuilder(this, inputType)
				.addOnInputMethodListener(new InputMethodBoxBuilder.OnInputMethodListener() {
					@Override
					public void onConfrim(String text) {
						// Commits through the connection stored at the last onAfterStartInput, so
						// the text reaches the editor that was active then.
						IMEManager.getCurrentInputConnection().commitText(text, 1);
					}

					@Override
					public void onCancel() {
					}
				}).build().show();
	}

	public void userRequestInputSoftkeyboard() {
		// Flag 0 asks for the window with no explicit or forced-show flag.
		requestShowSelf(0);
	}

	@Override
	public void onBeforeStartInput(EditorInfo attribute, boolean restarting) {
	}

	@Override
	public void onAfterStartInput(EditorInfo attribute, boolean restarting) {
		IMEManager.setCurrentInputConnection(getCurrentInputConnection());
	}

	@Override
	public boolean onInputKeyDown(int keyCode, KeyEvent event) {
		return rootHandleKeyDown(keyCode, event);
	}

	@Override
	public boolean onInputKeyUp(int keyCode, KeyEvent event) {
		return rootHandleKeyUp(keyCode, event);
	}
}
