/*
 * Shows a floating window listing input modes, with a radio button already checked for the current
 * default input method and subtype locale. Picking a mode switches to it through IMEManager and
 * closes the window. show() inflates the layout, wires its listeners through initView, and then
 * adds it to the window manager. removeView() detaches it again. The layout, window manager,
 * layout params and shown flag are static, so show(), removeView() and the listeners all work on
 * the most recently shown picker.
 */
package com.android.inputmethod.latin.inputpicker;

import android.content.Context;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fenvidor.pinyinime.IMEManager;
import com.ralrebex.inputmethod.softkeyboard.ImeApp;
import com.ralrebex.sipua.softkeyboard.R;

public  class InputMethodPicker {

	private static final String TAG = "InputMethodPicker";
	/**
	 * Reused across show() calls; show() sets every field it uses each time, the flags by OR.
	 */
	private static WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
	private static WindowManager mWM;
	/**
	 * Set in show()'s finally block from whether the view got a parent, and cleared by
	 * removeView(); it stops removeView() from detaching a view that was never added.
	 */
	private static boolean isShown = false;

	public static boolean isShow() {
		return isShown;
	}

	/**
	 * Replaced on each show(). removeView() and initCurrentImeRadio() read it, so it must be
	 * assigned before initView runs.
	 */
	static LinearLayout  mpickerLayout;
	
	public static void show() {
		mpickerLayout = (LinearLayout)LayoutInflater
				.from(ImeApp.getImeAppContext()).inflate(
						R.layout.inputpicker_layout, null);
		// Radio state and listeners are set up before addView, so the window first appears with
		// the current mode already checked.
		initView(mpickerLayout);
		
		try {
			mWM = (WindowManager) ImeApp.getImeAppContext().getSystemService( Context.WINDOW_SERVICE);

			WindowManager.LayoutParams params = mParams;

			params.setTitle("com.ralrebex.sipua.z106w.launcher.LOCK_SCRREN_VIEW");
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
	        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
			params.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		    params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		    // A system window type lets the picker be added from the application context, with no
		    // activity behind it.
		    params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
			params.x = 0;
			params.y = 0;
			// If addView throws, the finally block still runs and leaves isShown false because the
			// view has no parent; the exception then propagates to the caller.
			mWM.addView(mpickerLayout, params);
		} finally {
			// Shown only when the window manager took the view.
			isShown = mpickerLayout.getParent() != null;
		}
	}

	public static void removeView() {
		// The window manager throws when asked to remove a view it does not hold, so the flag
		// gates the call.
		if (isShown) {
			mWM.removeView(mpickerLayout);
		}
		isShown = false;
	}

	private static void initView(final LinearLayout mpickerLayout) {
		Button cancelButton = mpickerLayout.findViewById(R.id.inputpicker_cancel);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				removeView();
				
			}
		});
		
		RadioGroup radioGroup = mpickerLayout.findViewById(R.id.inputpicker_radiogrp);
		/**
		 * 创建时候初始化选择的输入法
		 */
		initCurrentImeRadio(radioGroup);
		
		// The listener is attached only after initCurrentImeRadio has checked the initial button,
		// so that pre-selection does not call changeIME or close the picker.
		radioGroup.setOnCheckedChangeListener(new  RadioGroup.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(RadioGroup group, int id) {
				switch(id){
				case R.id.id_input_abc:
					IMEManager.changeIME(IMEManager.INTPUT_TYPE_ABC);
					break;
				case R.id.id_input_123:
					IMEManager.changeIME(IMEManager.INTPUT_TYPE_123);
					break;
				case R.id.id_input_cabc:
					IMEManager.changeIME(IMEManager.INTPUT_TYPE_CABC);
					break;
				case R.id.id_input_cn:
					IMEManager.changeIME(IMEManager.INTPUT_TYPE_PY);
					break;
				case R.id.id_input_cj:
					IMEManager.changeIME(IMEManager.INTPUT_TYPE_CJ);
					break;
				case R.id.id_input_zy:
					IMEManager.changeIME(IMEManager.INTPUT_TYPE_ZY);
					break;
				case R.id.id_input_fr:
					IMEManager.changeIME(IMEManager.INTPUT_TYPE_FR);
					break;
				case R.id.id_input_es:
					IMEManager.changeIME(IMEManager.INTPUT_TYPE_ES);
					break;
                default :
                    break;

				}
				removeView();
			}});
	}
	
	/**
	 * Matches the secure DEFAULT_INPUT_METHOD setting against IMEManager's package names. Pinyin,
	 * Cangjie and Zhuyin each check their own button. For the Latin package, a substring test on
	 * the subtype locale picks French, Spanish or en_US in that order. It returns the selected
	 * IMEManager type, which initView ignores.
	 */
	private static int initCurrentImeRadio(RadioGroup group){
		RadioButton id_input_abc = mpickerLayout.findViewById(R.id.id_input_abc);
		RadioButton id_input_123 = mpickerLayout.findViewById(R.id.id_input_123);
		RadioButton id_input_cap = mpickerLayout.findViewById(R.id.id_input_cabc);
		RadioButton id_input_cn = mpickerLayout.findViewById(R.id.id_input_cn);
		RadioButton id_input_cj = mpickerLayout.findViewById(R.id.id_input_cj);
		RadioButton id_input_zy = mpickerLayout.findViewById(R.id.id_input_zy);
		RadioButton id_input_fr = mpickerLayout.findViewById(R.id.id_input_fr);
		RadioButton id_input_es = mpickerLayout.findViewById(R.id.id_input_es);
		
		String currentInputMethod = Settings.Secure.getString(ImeApp.getImeAppContext().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
		int	  currentImeSle;
		 InputMethodManager inputManager =  (InputMethodManager) ImeApp.getImeAppContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
		 InputMethodSubtype currentInputSubtype = inputManager.getCurrentInputMethodSubtype();
		 // With no current subtype the locale stays "en". It contains none of "fr", "es" or
		 // "en_US", so a Latin default falls through to ABC.
		 String language = "en";
		 if (currentInputSubtype != null) {
			 language = currentInputSubtype.getLocale();
		 }
			if(currentInputMethod.equals(IMEManager.IMEPackageName_Pinyin)){
				//拼音输入法
				currentImeSle = IMEManager.INTPUT_TYPE_PY;
				id_input_cn.setChecked(true);
			} else if (currentInputMethod.equals(IMEManager.IMEPackageName_Cangjie)) {
				currentImeSle = IMEManager.INTPUT_TYPE_CJ;
				id_input_cj.setChecked(true);
			} else if (currentInputMethod.equals(IMEManager.IMEPackageName_Zhuyin)) {
				currentImeSle = IMEManager.INTPUT_TYPE_ZY;
				id_input_zy.setChecked(true);
			} else {
				if(currentInputMethod.equals(IMEManager.IMEPackageName_Latin)){
					//英文输入法
					if(language.indexOf("fr")!=-1){
						id_input_fr.setChecked(true);
						return IMEManager.INTPUT_TYPE_FR;
					}
					if (language.indexOf("es")!=-1) {
						id_input_es.setChecked(true);
						return IMEManager.INTPUT_TYPE_ES;
					}
					if(language.indexOf("en_US")!=-1){
						id_input_abc.setChecked(true);
						return IMEManager.INTPUT_TYPE_ABC;
					}
				}
				// Fallback for any other input method, or for a Latin locale that matches none of
				// the tests, such as "en_GB" or "de".
				currentImeSle = IMEManager.INTPUT_TYPE_ABC;
				id_input_abc.setChecked(true);
			}
			return currentImeSle;
			
		
	}
		

}
