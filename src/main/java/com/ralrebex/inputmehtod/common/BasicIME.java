package com.ralrebex.inputmehtod.common;

import android.content.Intent;
import android.inputmethodservice.InputMethodService;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.ralrebex.inputmehotd.binder.ServiceProvider;

public abstract class BasicIME extends InputMethodService{

	static final String TAG = BasicIME.class.getSimpleName();
	/**
	 * Records whether the current editor has an action (or the no-enter-action
	 * flag) set, and which package owns it, between the before/after hooks.
	 */
	@Override
	public void onStartInput(EditorInfo attribute, boolean restarting) {
	       onBeforeStartInput(attribute, restarting);
			// Keeps only the action bits and the no-enter-action flag. Any nonzero value means the
			// editor declares an action, and pound is then routed as an action key.
			// IME_ACTION_UNSPECIFIED is 0, so an editor with no action and no flag takes the else
			// branch.
			int actionOptions =  (attribute.imeOptions&(EditorInfo.IME_FLAG_NO_ENTER_ACTION | EditorInfo.IME_MASK_ACTION));
			if(actionOptions > 0){
				mSendPoundKey = true;
				mCurrentEditPackageName = attribute.packageName;
				onHandleEidtorOptionsComplted(attribute , restarting);
			}else{
				mSendPoundKey = false;
				// Cleared to null here, but the field starts as "". Readers must treat both as "no
				// package", which the TextUtils.isEmpty checks do.
				mCurrentEditPackageName = null;
			}
	         
			onAfterStartInput(attribute, restarting);
		}

    protected void onHandleEidtorOptionsComplted(EditorInfo info, boolean restarting) {
    	
    }
    /**
     * Gives subclasses access to the default InputMethodService key down handling.
     * */
    protected boolean rootHandleKeyDown(int keyCode, KeyEvent event) {
    	 return super.onKeyDown(keyCode, event);
    }
    /***
     * Gives subclasses access to the default InputMethodService key up handling.
     * */
    protected boolean rootHandleKeyUp(int keyCode, KeyEvent event) {
    	return super.onKeyUp(keyCode, event);
    }
   
    protected boolean mSendPoundKey = false;
    protected String mCurrentEditPackageName = "";

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Every key down, pound included, goes to the client first, before any local handling and
		// whether or not it is consumed.
		dispatchToClient(keyCode, event);
		onBeforeHandlePoundKeyDown(keyCode, event);
		if (KeyEvent.KEYCODE_POUND == keyCode) {
			Log.i(TAG, "mSendPoundKey = " + mSendPoundKey + " , pakcag name = "
					+ mCurrentEditPackageName);
			if (mSendPoundKey) {
				if (!TextUtils.isEmpty(mCurrentEditPackageName)
						&& "com.ralrebex.sipua".equals(mCurrentEditPackageName)) {
					Log.v("KeyEventReceiver", "sendBroadcast()");
					handled = onSendPoundKeyToGQTUI();
				} else {
					// The dialer hook returns false by default, so the event is not consumed and
					// is delivered to the app.
					handled = !TextUtils.isEmpty(mCurrentEditPackageName)
							&& "com.android.dialer"
								.equals(mCurrentEditPackageName) ? onSendPoundKeyToDialerUI()
							: onSendPoundKeyToOtherUI();
				}
			} else {
				// Pound is still consumed when the editor has no action, so it never reaches
				// onInputKeyDown.
				handled = true;
			}

		} else {
			handled = onInputKeyDown(keyCode, event);
		}
		return handled;
	}
   protected void onBeforeHandlePoundKeyDown(int keyCode, KeyEvent event) {
	}

   protected boolean onSendPoundKeyToGQTUI() {
	// Runs before the broadcast, so a subclass's back() takes effect first.
	back();
	sendBroadcast(new Intent("com.ralrebex.action.POUND_DOWN"));
	return true;
   }

   protected boolean onSendPoundKeyToDialerUI() {
	return false;
   }

   protected boolean onSendPoundKeyToOtherUI() {
	return true;
   }


	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean handled = false;
		dispatchToClient(keyCode, event);
		// When mSendPoundKey is false, pound key up reaches onInputKeyUp, even though the matching
		// key down was consumed.
		if ((KeyEvent.KEYCODE_POUND == keyCode) && mSendPoundKey) {
			handled = true;
		} else {
			handled = onInputKeyUp(keyCode, event);
		}
		return handled;
	}
	
	
	// ----------------------------------------------------------------------------
	private void dispatchToClient(int keyCode, KeyEvent event) {
		ServiceProvider serviceProvider = ServiceProvider.getServiceProvider();
		// With no provider the key is not forwarded, and local handling still runs.
		if (serviceProvider != null) {
			serviceProvider.dispatchKeyEvent(event);
		}
	}
	
	/**
	 * Called before the pound key broadcast is sent; empty by default.
	 */
	public void  back() {
	}
	
	/**
	 * This is the same as the Android's View's onKeyDown method
	 * 
	 * @param keyCode
	 * @param event
	 */
	public abstract boolean onInputKeyDown(int keyCode, KeyEvent event);

	/**
	 * This is the same as the Android's View's onKeyUp method
	 * 
	 * @param keyCode
	 * @param event
	 */
	public abstract boolean onInputKeyUp(int keyCode, KeyEvent event);
	
	/**
	 * Called at the end of onStartInput(EditorInfo attribute, boolean restarting).
	 * */
	public abstract void onAfterStartInput(EditorInfo attribute, boolean restarting);
	/**
	 * Called at the start of onStartInput(EditorInfo attribute, boolean restarting).
	 * */
	public abstract void onBeforeStartInput(EditorInfo attribute, boolean restarting);

}
