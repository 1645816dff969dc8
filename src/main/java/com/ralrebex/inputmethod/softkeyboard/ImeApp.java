/*
 * Sets up process-wide state when the app process starts. It keeps the application context in a
 * static field for getImeAppContext and starts ServiceProvider. It then stores an app type in
 * shared preferences, chosen by whether the Google Play services package is installed. Last, it
 * registers a UserInputRequestReceiver for every action that receiver lists.
 */
package com.ralrebex.inputmethod.softkeyboard;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import com.fenvidor.pinyinime.UserInputRequestReceiver;
import com.fenvidor.pinyinime.utils.SharedPreferencesUtil;
import com.ralrebex.inputmehotd.binder.ServiceProvider;
import com.ralrebex.inputmehotd.binder.SystemService;

public class ImeApp extends Application{
	private static Context sContext;
	/**
	 * Returns null until onCreate has run and stored the context.
	 */
	public static Context getImeAppContext(){
		return sContext;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		sContext = this.getApplicationContext();
		ServiceProvider.startService();
		setAppType();
		registerUserInputRequestReceiver();

	}

	/**
	 * The actions depend on the app type, so this runs after setAppType.
	 */
	private void registerUserInputRequestReceiver() {
		IntentFilter filter = new IntentFilter();
		for (String action : UserInputRequestReceiver.sInputRequestActions) {
			filter.addAction(action);
		}
		// The receiver is registered on the Application itself, so it receives these broadcasts
		// while the process lives.
		registerReceiver(new UserInputRequestReceiver(), filter);
	}
	

	/**
	 * Stores 1 if Google Play services are installed, otherwise 0.
	 */
	private void setAppType(){
		if(SystemService.isAppExits(SystemService.GOOGLE_PLAY_SERVICE_PACKAGE)){
			SharedPreferencesUtil.setAppType(SharedPreferencesUtil.APPTYPE_VT26);
		}else {
			SharedPreferencesUtil.setAppType(SharedPreferencesUtil.APPTYPE_Z106w);
		}
	}
}
