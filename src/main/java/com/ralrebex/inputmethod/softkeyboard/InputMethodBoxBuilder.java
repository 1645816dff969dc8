/*
 * Opens SpecInputMethodActivity and routes its result back to a caller's listener through a random
 * request code. addOnInputMethodListener stores the listener in a static map under a fresh UUID.
 * build copies that code into a new Intent, and show adds the target class and input type and
 * starts the activity, which later looks up the listener, calls it and removes it. Calls must go
 * add, build, show: build reads mRequestCode when it runs, and show does nothing before build.
 */
package com.ralrebex.inputmethod.softkeyboard;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralrebex.sipua.softkeyboard.R;

import java.util.LinkedHashMap;
import java.util.UUID;

public final class InputMethodBoxBuilder {

	private String mRequestCode;
	private Context mContext;
	public static final String EXTRA_REQUEST_CODE = "com.dw.test.REQUEST_CODE";
	public static final String INPUT_TYPE = "mInputType";
	private Intent mIntent;
	private String mInputType ;
	/**
	 * Shared by every builder and the activity; an entry stays until removeListener is called with
	 * its code.
	 */
	private static LinkedHashMap<String, OnInputMethodListener> sLis = new LinkedHashMap<String, OnInputMethodListener>();
	
	public interface OnInputMethodListener{
		public  void onConfrim(String text);
		public  void onCancel();
	}
	
	
	public InputMethodBoxBuilder addOnInputMethodListener(OnInputMethodListener lis){
	    mRequestCode = UUID.randomUUID().toString();
		sLis.put(mRequestCode, lis);
		return this;
	}
	
	public static void removeListener(String requestCode){
		sLis.remove(requestCode);
	}
	
	public static OnInputMethodListener getListener(String requestCode){
		return sLis.get(requestCode);
	}
	
	public InputMethodBoxBuilder(Context context) {
		mContext = context;
	}
	
	public InputMethodBoxBuilder(Context context , String inputType) {
		mContext = context;
		mInputType = inputType;
	}
	
	public InputMethodBoxBuilder build(){
		mIntent = new Intent();
		mIntent.putExtra(EXTRA_REQUEST_CODE, mRequestCode);
		return this;
	}
	
	public void show(){
		if(null != mIntent){
			mIntent.setClass(mContext, SpecInputMethodActivity.class);
			// Needed so startActivity works from a context that is not an Activity, such as the
			// application context.
			mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// A null or empty input type falls back to the action_abc string resource.
			mIntent.putExtra(INPUT_TYPE, TextUtils.isEmpty(mInputType) ? mContext.getString(R.string.action_abc) : mInputType);
			mContext.startActivity(mIntent);
		}
	}
}
