/*
 * Stand-in for the handset's client-service library, which can't be had here: hands out the
 * system-interface and push-to-talk (GQT) services by name.
 */
package com.ralrebex.sipua.common.service.client;

import android.content.Context;

public class ClientServiceFactory {
	private final Context mContext;

	private ClientServiceFactory(Context context) {
		mContext = context;
	}

	public static ClientServiceFactory getFactory(Context context) {
		return new ClientServiceFactory(context);
	}

	/** "system_interface" or "gqtservice"; null for any other name. */
	public Object getService(String name) {
		if ("system_interface".equals(name)) {
			return new SystemInterfaceService(mContext);
		} else if ("gqtservice".equals(name)) {
			return new GQTRemoteService();
		}
		return null;
	}
}
