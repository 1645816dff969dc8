/*
 * Service that forwards key events to the client registered through the binder callback.
 * onStartCommand records the running instance in a static field that getServiceProvider returns.
 * startService and stopService control it through the ImeApp context. dispatchKeyEvent is
 * synchronized, so concurrent sends are serialised.
 */
package com.ralrebex.inputmehotd.binder;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.ralrebex.inputmethod.softkeyboard.ImeApp;

import org.json.JSONObject;

public class ServiceProvider extends ServerBinderTemplate {
	private final static String ACTION_DISPATCH_KEY_EVENT = "com.ralrebex.action.DISPATCH_KEY_EVENT";
	final JSONObject mJsonDataPool = new JSONObject();
	private static ServiceProvider sServiceProvider;
	public synchronized void dispatchKeyEvent(KeyEvent event){
		int count = event.getRepeatCount();
		// Only events with repeat count 0 are sent, so a held key sends its first down and its up
		// but no auto-repeats.
		if (count == 0) {
			long time0 = System.currentTimeMillis();
			// Nothing is sent until a client has registered its callback.
			if (null != mClientService) {
				mClientService.sendData(ACTION_DISPATCH_KEY_EVENT, event);
			}
			long time1 = System.currentTimeMillis();
			Log.i("imeServiceProvider",
					"ime dispatch key event use time = " + (time1 - time0));
		}
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Set only through a start command, not through binding alone, and never cleared on stop.
		sServiceProvider=this;
		return super.onStartCommand(intent, flags, startId);
	}
	
	public static ServiceProvider getServiceProvider(){
		return sServiceProvider;
	}
	
	public static void startService() {
		Intent intent = new Intent(ImeApp.getImeAppContext(),
				ServiceProvider.class);
		ImeApp.getImeAppContext().startService(intent);
	}

	public static void stopService() {
		Intent intent = new Intent(ImeApp.getImeAppContext(),
				ServiceProvider.class);
		ImeApp.getImeAppContext().stopService(intent);
	}
}
