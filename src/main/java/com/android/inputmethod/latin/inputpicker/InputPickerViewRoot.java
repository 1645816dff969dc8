/*
 * Root view of the picker layout. It closes the picker on the Back or End Call key and reports
 * those keys as handled, while all other keys go through normal LinearLayout dispatch.
 */
package com.android.inputmethod.latin.inputpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

public class InputPickerViewRoot extends LinearLayout {

	public InputPickerViewRoot(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Both the down and up events of these keys land here. The second removeView() call does
		// nothing because isShown is already false.
		boolean dispatched = true;
			switch(event.getKeyCode()){
			case KeyEvent.KEYCODE_BACK:
				InputMethodPicker.removeView();
				break;
			case KeyEvent.KEYCODE_ENDCALL:
				InputMethodPicker.removeView();
				break;
			default:
				dispatched = super.dispatchKeyEvent(event);
				break;
			}
		
		return dispatched;
	}
	
	
}
