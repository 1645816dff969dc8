package com.ralrebex.sipua.softkeyboard;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
