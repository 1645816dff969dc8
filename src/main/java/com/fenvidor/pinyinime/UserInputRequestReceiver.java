/*
 * Receives broadcasts that ask the IME to change how the user types. Zhuyin and Cangjie requests
 * switch the input method directly, and the pound acknowledgement is dropped. Any other action,
 * including a missing one, is saved on PinyinIME and the method is switched to Pinyin. If the IME
 * is already started, setUserRequestInputType then applies the request at once. That method stores
 * the IME it is given in the static sSoftKeyboard and maps the action to one keyboard call.
 */
package com.fenvidor.pinyinime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.googlecode.tcime.AbstractIME;
import com.fenvidor.pinyinime.utils.SharedPreferencesUtil;
import com.ralrebex.inputmehotd.event.Event;
import com.ralrebex.inputmehotd.event.EventDispatcher;
import com.ralrebex.inputmehotd.event.EventType;

/**
 * 当用户使用输入法请求改广播时，改变输入法类型
 * 
 */
public class UserInputRequestReceiver extends BroadcastReceiver {
	private static final String LOG_TAG = UserInputRequestReceiver.class
			.getSimpleName();

	public static final String USER_INPUT_REQUEST_LOWER_WORD = "com.ralrebex.action.LOWER_WORD";
	public static final String USER_INPUT_REQUEST_UPPER_WORD = "com.ralrebex.action.UPPER_WORD";
	public static final String USER_INPUT_REQUEST_SYMBOL_WORD = "com.ralrebex.action.SYMBOL_WORD";
	public static final String USER_INPUT_REQUEST_NUMBER_WORD = "com.ralrebex.action.NUMBER";
	public static final String USER_INPUT_REQUEST_POUND_ACK = "com.ralrebex.action.POUND_ACK";
	public static final String USER_INPUT_REQUEST_CHINESE = "com.ralrebex.action.CHINESE";
	public static final String USER_INPUT_REQUEST_ZHUYIN = "com.ralrebex.action.ZHUYIN";
	public static final String USER_INPUT_REQUEST_CANGJIE = "com.ralrebex.action.CANGJIE";
	public static final String USER_INPUT_REQUEST_SOFT_KEYBROAD = "com.ralrebex.action.SOFTKEYBORAD";
	/**
	 * Overwritten by every setUserRequestInputType call, so it holds the IME passed most recently.
	 */
	private static PinyinIME sSoftKeyboard;
	private static AbstractIME sFanTiSoftKeyboard;

	/**
	 * The VT26 list is the only one that offers Zhuyin. Neither list contains the Cangjie or
	 * pound-acknowledge actions.
	 */
	private static final String[] sInputRequestActionsVT26 = {
			USER_INPUT_REQUEST_LOWER_WORD, USER_INPUT_REQUEST_UPPER_WORD,
			USER_INPUT_REQUEST_NUMBER_WORD, USER_INPUT_REQUEST_CHINESE,
			USER_INPUT_REQUEST_ZHUYIN, USER_INPUT_REQUEST_SYMBOL_WORD,
			USER_INPUT_REQUEST_SOFT_KEYBROAD };

	private static final String[] sInputRequestActionsZ106W = {
			USER_INPUT_REQUEST_LOWER_WORD, USER_INPUT_REQUEST_UPPER_WORD,
			USER_INPUT_REQUEST_NUMBER_WORD, USER_INPUT_REQUEST_CHINESE,
			USER_INPUT_REQUEST_SYMBOL_WORD, USER_INPUT_REQUEST_SOFT_KEYBROAD };
	/**
	 * Evaluated once, when the class is initialised, so a later setAppType call does not change
	 * which list is used. If no settings provider exists, getAppType returns Z106W and the shorter
	 * list is chosen.
	 */
	public static final String[] sInputRequestActions = SharedPreferencesUtil.APPTYPE_VT26 == SharedPreferencesUtil
			.getAppType() ? sInputRequestActionsVT26
			: sInputRequestActionsZ106W;

	public static void setSoftkeyBoard(PinyinIME softkeyboard) {
		sSoftKeyboard = softkeyboard;
	}

	public static void setFanTiSoftKeyboard(AbstractIME softkeyboard) {
		sFanTiSoftKeyboard = softkeyboard;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A null intent is ignored.
		if (intent != null) {
			String action = intent.getAction();
			if (USER_INPUT_REQUEST_ZHUYIN.equals(action)) {
				PinyinIME.changeInputMethod(PinyinIME.InputMethod.ZHUYIN);
			} else if (USER_INPUT_REQUEST_CANGJIE.equals(action)) {
				PinyinIME.changeInputMethod(PinyinIME.InputMethod.CANGJIE);
			} else if (USER_INPUT_REQUEST_POUND_ACK.equals(action)) {
				// Returns before setUserRequestInputType, so that method's POUND_ACK branch is
				// never reached from this receiver.
				return;
			} else {
				// When the IME is not started, the request is only saved and the method switched.
				// Nothing here applies the keyboard change.
				if (PinyinIME.isStarted()) {
					PinyinIME.saveIntent(intent);
					PinyinIME.changeInputMethod(PinyinIME.InputMethod.PINYIN);
					setUserRequestInputType(PinyinIME.getPinyinIME(), intent);
				} else {
					PinyinIME.saveIntent(intent);
					PinyinIME.changeInputMethod(PinyinIME.InputMethod.PINYIN);
				}
			}
		}
	}

	/**
	 * Actions that match no branch do nothing. Lower, upper, number and Chinese also record the
	 * action in PinyinIME.frontInput, while the symbol and soft-keyboard branches leave it
	 * unchanged. A null pinyinIME fails on any matched action.
	 */
	public static void setUserRequestInputType(PinyinIME pinyinIME,
			Intent intent) {
		sSoftKeyboard = pinyinIME;
		String action = intent.getAction();
		if (USER_INPUT_REQUEST_LOWER_WORD.equals(action)) {
			sSoftKeyboard.userRequestInputLowerWord();
			PinyinIME.frontInput = action;
		} else if (USER_INPUT_REQUEST_UPPER_WORD.equals(action)) {
			sSoftKeyboard.userRequestInputUpperWord();
			PinyinIME.frontInput = action;
		} else if (USER_INPUT_REQUEST_SYMBOL_WORD.equals(action)) {
			// Passes the extra keyed "forntInputType", spelled as it stands, and may be null when
			// the sender omitted it.
			sSoftKeyboard.userRequestInputSymbolWord(intent
					.getStringExtra("forntInputType"));
		} else if (USER_INPUT_REQUEST_NUMBER_WORD.equals(action)) {
			sSoftKeyboard.userRequestInputNumber();
			PinyinIME.frontInput = action;
		} else if (USER_INPUT_REQUEST_POUND_ACK.equals(action)) {
			// Reaches only listeners registered for POUND_DOWN_ACK_EVNET on the default
			// dispatcher.
			EventDispatcher.getDefault().dispatch(
					Event.obtain(EventType.POUND_DOWN_ACK_EVNET));
		} else if (USER_INPUT_REQUEST_CHINESE.equals(action)) {
			sSoftKeyboard.userRequestInputChinese();
			PinyinIME.frontInput = action;
		} else if (USER_INPUT_REQUEST_SOFT_KEYBROAD.equals(action)) {
			sSoftKeyboard.userRequestInputSoftkeyboard();
		}
	}
}
