/*
 * Reports which keyboard bit the fixed compile-time Input_Mode holds.
 */
package com.fenvidor.pinyinime;

public class InputMode {

	// Current input mode flags
	public static final int Input_Mode = InputMode.Mode_softkeyboard;
	
	public static final int Mode_softkeyboard = 1;
	
	public static final int Mode_hardKeyboard = 1 << 1;
	
	/**
	 * Input_Mode equals Mode_softkeyboard, so this returns true and isHardKeyboardMode returns
	 * false.
	 */
	public static  boolean isSoftkeyboardMode(){
		return (Input_Mode & Mode_softkeyboard) == Mode_softkeyboard;
	}
	public static  boolean isHardKeyboardMode(){
		return (Input_Mode & Mode_hardKeyboard) == Mode_hardKeyboard;
	}
}
