/*
 * Keeps a static handle to the running LatinIME, set in onCreate and not cleared here. It also
 * passes each subtype change to IMEManager, which then tracks the current subtype.
 */
package com.android.inputmethod.latin;

import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.InputMethodSubtype;

import com.fenvidor.pinyinime.IMEManager;

/**
 * The Latin input method; it records its current subtype in IMEManager.
 */
public class LatinIME extends InputMethodService {
	private static LatinIME sInstance;

	public static LatinIME getInstance() {
		return sInstance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		sInstance = this;
	}

	@Override
	public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
		super.onCurrentInputMethodSubtypeChanged(subtype);
		// Runs after the superclass has handled the change, so IMEManager sees the subtype the
		// service now uses.
		IMEManager.setCurrentSub(subtype);
	}
}
