/*
 * Binder transaction codes and result values, offset from 10000: ERROR 10001, SUCCESS 10002,
 * SEND_MESSAGE 10003, SET_CALLBACK 10004.
 */
package com.ralrebex.inputmehotd.binder;

public interface SBinderCodes {
	public static final int sBeginCode = 10000;
	public static final int ERROR = sBeginCode + 1;
	public static final int SUCCESS = sBeginCode + 2;
	public static final int SEND_MESSAGE = sBeginCode + 3;
	public static final int SET_CALLBACK = sBeginCode + 4;
}
