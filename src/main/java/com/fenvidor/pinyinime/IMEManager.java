/*
 * Keeps process-wide static state for the keyboard's input type, Latin subtype and input
 * connection, and switches between input methods. changeIME picks one route per type: a broadcast
 * for the ABC, 123, capital and Pinyin types, a PinyinIME call for Cangjie and Zhuyin, or the
 * system_interface service plus a direct LatinIME callback for French and Spanish. After any of
 * these it stores the type, reports it to gqtservice and removes the picker view.
 * setDefaultSettings runs apart from this, pushing LatinIME_Settings once the system service can
 * be obtained.
 */
package com.fenvidor.pinyinime;

import android.content.Intent;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.inputpicker.InputMethodPicker;
import com.fenvidor.pinyinime.utils.SharedPreferencesUtil;
import com.ralrebex.inputmethod.softkeyboard.ImeApp;
import com.ralrebex.sipua.common.service.client.ClientServiceFactory;
import com.ralrebex.sipua.common.service.client.GQTRemoteService;
import com.ralrebex.sipua.common.service.client.SystemInterfaceService;
import com.ralrebex.sipua.softkeyboard.R;

public class IMEManager {
	public static final String TAG = "IMEManager";
	public static final String IMEPackageName_Latin = "com.ralrebex.sipua.softkeyboard/com.android.inputmethod.latin.LatinIME";
	public static final String IMEPackageName_Pinyin = "com.ralrebex.sipua.softkeyboard/com.fenvidor.pinyinime.PinyinIME";
	public static final String IMEPackageName_Cangjie = "com.ralrebex.sipua.softkeyboard/com.googlecode.tcime.CangjieIME";
	public static final String IMEPackageName_Zhuyin = "com.ralrebex.sipua.softkeyboard/com.googlecode.tcime.ZhuyinIME";
	/**
	 * Only stored here for other classes to read back; nothing in this class clears it.
	 */
	private static InputConnection currentInputConnection;

	/**
	 * Type codes 1 to 9 passed to changeIME; INTPUT_TYPE_STR has no case there, so it is only
	 * stored and reported.
	 */
	public static final int INTPUT_TYPE_ABC = 1;
	public static final int INTPUT_TYPE_123 = 2;
	public static final int INTPUT_TYPE_CABC = 3;
	public static final int INTPUT_TYPE_PY = 4;
	public static final int INTPUT_TYPE_CJ = 5;
	public static final int INTPUT_TYPE_ZY = 6;
	public static final int INTPUT_TYPE_FR = 7;
	public static final int INTPUT_TYPE_ES = 8;
	public static final int INTPUT_TYPE_STR = 9;
	/**
	 * Stays ABC until setCurrentType runs; changeIME calls it for every code, known or not.
	 */
	private static int currentType = INTPUT_TYPE_ABC;
	/**
	 * Null until set or first read; getCurrentSub then fills it with the English subtype.
	 */
	private static InputMethodSubtype currentSub;

	/**
	 * The last constructor argument is the subtype id; these same literals reappear in
	 * LatinIME_Settings and in the ids changeIME passes to setCurrentSubType.
	 */
	private static final InputMethodSubtype ENSubType = new InputMethodSubtype(R.string.subtype_en_US,
			R.drawable.ic_ime_switcher_dark, "en_US", "keyboard",
			"TrySuppressingImeSwitcher,AsciiCapable,SupportTouchPositionCorrection,EmojiCapable", false, false,
			-921088104);
	private static final InputMethodSubtype FRSubType = new InputMethodSubtype(R.string.subtype_generic,
			R.drawable.ic_ime_switcher_dark, "fr", "keyboard",
			"AsciiCapable,SupportTouchPositionCorrection,EmojiCapable", false, false,
			843948332);

	private static final InputMethodSubtype ESSubType = new InputMethodSubtype(R.string.subtype_generic,
			R.drawable.ic_ime_switcher_dark, "es", "keyboard",
			"AsciiCapable,SupportTouchPositionCorrection,EmojiCapable", false, false,
			816242702);

	public static int getCurrentType() {
		return currentType;
	}

	/**
	 * Updates the in-memory value and also persists it through SharedPreferencesUtil.
	 */
	public static void setCurrentType(int currentType) {
		IMEManager.currentType = currentType;
		SharedPreferencesUtil.setIME_Type(currentType);
	}

	public static InputMethodSubtype getCurrentSub() {
		if (currentSub == null) {
			currentSub = getENSubType();
		}
		return currentSub;
	}

	public static InputMethodSubtype getENSubType() {
		return ENSubType;
	}

	public static InputMethodSubtype getFRSubType() {
		return FRSubType;
	}

	public static InputMethodSubtype getESSubType() {
		return ESSubType;
	}

	public static void setCurrentSub(InputMethodSubtype currentSub) {
		IMEManager.currentSub = currentSub;
	}

	/**
	 * Four input method component names joined by colons, then three subtype ids joined by
	 * semicolons; the first and last ids match ENSubType and ESSubType.
	 */
	public static final String LatinIME_Settings = IMEPackageName_Pinyin
			+ ":" + IMEPackageName_Zhuyin
			+ ":" + IMEPackageName_Cangjie
			+ ":" + IMEPackageName_Latin + ";"
			+ "-921088104" + ";"
			+ "1270818243" + ";"
			+ "816242702";
	private static boolean isSetted = false;

	/**
	 * The thread asks for system_interface every 500 ms until it is non-null, then sets isSetted
	 * and sends LatinIME_Settings once; after that, later calls start a thread whose loop never
	 * runs.
	 */
	public static void setDefaultSettings() {
		new Thread() {
			public void run() {
				while (!isSetted) {
					Log.i("ImeiManager", "ImeiManager#setDefaultSettings inputmethods =" + LatinIME_Settings);
					SystemInterfaceService service = (SystemInterfaceService) ClientServiceFactory.getFactory(
							ImeApp.getImeAppContext()).getService("system_interface");
					if (service != null) {
						isSetted = true;
						service.changeInputMethodSubType(LatinIME_Settings);
					} else {
						try {
							sleep(500);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			};
		}.start();
	}

	public static void changeIME(int type) {

		switch (type) {
		case INTPUT_TYPE_ABC:
			ImeApp.getImeAppContext().sendBroadcast(new Intent(UserInputRequestReceiver.USER_INPUT_REQUEST_LOWER_WORD));
			Log.i(TAG, "Change to ABC inputMethod");
			break;
		case INTPUT_TYPE_123:
			Log.i(TAG, "Change to 123 inputMethod");
			ImeApp.getImeAppContext().sendBroadcast(new Intent(UserInputRequestReceiver.USER_INPUT_REQUEST_NUMBER_WORD));
			break;
		case INTPUT_TYPE_CABC:
			Log.i(TAG, "Change to CABC inputMethod");
			ImeApp.getImeAppContext().sendBroadcast(new Intent(UserInputRequestReceiver.USER_INPUT_REQUEST_UPPER_WORD));// 大写字母开关
			break;
		case INTPUT_TYPE_PY:
			Log.i(TAG, "Change to PY inputMethod");
			ImeApp.getImeAppContext().sendBroadcast(new Intent(UserInputRequestReceiver.USER_INPUT_REQUEST_CHINESE));
			break;
		case INTPUT_TYPE_CJ:
			Log.i(TAG, "Change to CJ inputMethod");
			PinyinIME.changeInputMethod(PinyinIME.InputMethod.CANGJIE);
			break;
		case INTPUT_TYPE_ZY:
			Log.i(TAG, "Change to ZY inputMethod");
			PinyinIME.changeInputMethod(PinyinIME.InputMethod.ZHUYIN);
			break;
		case INTPUT_TYPE_FR:
			Log.i(TAG, "Change to FR inputMetho");
			// French and Spanish take the same three steps: select the subtype id on the system
			// service, switch to the Latin input method, then hand the matching subtype object to
			// the running LatinIME instance.
			SystemInterfaceService serviceFr = (SystemInterfaceService) ClientServiceFactory.getFactory(
					ImeApp.getImeAppContext()).getService("system_interface");
			// 设置语言切换
			serviceFr.setCurrentSubType("843948332");
			// 设置输入法切换
			serviceFr.changeInputMethod(IMEPackageName_Latin);
			LatinIME.getInstance().onCurrentInputMethodSubtypeChanged(getFRSubType());
			break;
		case INTPUT_TYPE_ES:
			Log.i(TAG, "Change to ES inputMethod");
			SystemInterfaceService serviceEs = (SystemInterfaceService) ClientServiceFactory.getFactory(
					ImeApp.getImeAppContext()).getService("system_interface");
			serviceEs.setCurrentSubType("816242702");
			serviceEs.changeInputMethod(IMEPackageName_Latin);
			LatinIME.getInstance().onCurrentInputMethodSubtypeChanged(getESSubType());
			break;
		default:
			break;
		}
		// Runs for every code, including ones the default branch ignores, so the stored and
		// reported type is always the requested one.
		setCurrentType(type);
		notifyIMEChange(type);
		InputMethodPicker.removeView();
	}

	/**
	 * Looks up gqtservice on each call and forwards the code unchanged.
	 */
	public static void notifyIMEChange(int type) {
		GQTRemoteService service = (GQTRemoteService) ClientServiceFactory.getFactory(ImeApp.getImeAppContext())
				.getService("gqtservice");
		service.notifyIMEChange(type);
	}

	public static InputConnection getCurrentInputConnection() {
		return currentInputConnection;
	}

	public static void setCurrentInputConnection(InputConnection currentInputConnection) {
		IMEManager.currentInputConnection = currentInputConnection;
	}

}
