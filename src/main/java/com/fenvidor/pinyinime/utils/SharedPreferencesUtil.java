/*
 * Persists IME settings. The first-load flag and the IME type go to the private "imeSetting"
 * preferences of the ImeApp context. The app type, Z106W or VT26, goes to the "PROVIDER_SETTING"
 * XmlDataProvider. Every preference write uses commit, which writes synchronously and blocks the
 * calling thread.
 */
package com.fenvidor.pinyinime.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrebex.inputmethod.softkeyboard.ImeApp;
import com.ralrebex.sipua.common.dataprovider.DataProvider;
import com.ralrebex.sipua.common.dataprovider.XmlDataProvider;

public class SharedPreferencesUtil {

	private static final String FIRSTLOAD = "firstload";
	private static final String SETTING = "imeSetting";
	private static final String IME_TYPE = "imetype";

	public static final int APPTYPE_Z106w = 0;
	public static final int APPTYPE_VT26 = 1;
	private static final String APPTYPE = "apptype";

	public static void setFirstLoad(boolean isFirst) {
		SharedPreferences.Editor sp = ImeApp.getImeAppContext().getSharedPreferences(
				SETTING, Context.MODE_PRIVATE).edit();
		sp.putBoolean(FIRSTLOAD, isFirst);
		sp.commit();
	}

	/**
	 * 保存当前输入法类型 (IMEManager.INTPUT_TYPE_*)
	 */
	public static void setIME_Type(int type) {
		SharedPreferences.Editor sp = ImeApp.getImeAppContext().getSharedPreferences(
				SETTING, Context.MODE_PRIVATE).edit();
		sp.putInt(IME_TYPE, type);
		sp.commit();
	}

	public static boolean getFirstLoad() {
		SharedPreferences sp = ImeApp.getImeAppContext().getSharedPreferences(
				SETTING, Context.MODE_PRIVATE);
		// Defaults to true when never written, so it reports a first load until
		// setFirstLoad(false) is called.
		return sp.getBoolean(FIRSTLOAD, true);
	}
	
	/**
	 * 设置当前项目的类型
	 * Z106W 还是VT26
	 * @param type 项目类型
	 */
	public static void setAppType(int type){
		XmlDataProvider pro = DataProvider
				.getDateProvider("PROVIDER_SETTING");
		// Without a provider, the write is silently dropped.
		if (null != pro) {
			pro.putInt(APPTYPE, type);
			pro.commit();
		}
	}
	/**
	 * 获得当前项目的类型
	 * Z106W 还是VT26
	 */
	public static int getAppType(){
		XmlDataProvider pro = DataProvider
				.getDateProvider("PROVIDER_SETTING");
		if(null!=pro){
			return pro.getInt(APPTYPE);
		}
		// Falls back to Z106W when the provider is unavailable.
		return APPTYPE_Z106w;
	}
}
