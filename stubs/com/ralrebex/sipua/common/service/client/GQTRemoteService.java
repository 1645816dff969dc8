/*
 * Stand-in for the handset's push-to-talk (GQT) service, which can't be had here: it logs the
 * input type that it is told of.
 */
package com.ralrebex.sipua.common.service.client;

import android.util.Log;

public class GQTRemoteService {
	private static final String TAG = "GQTRemoteService";

	public void notifyIMEChange(int type) {
		Log.i(TAG, "input type changed to " + type);
	}
}
