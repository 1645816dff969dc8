package com.ralrebex.inputmethod.softkeyboard;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.fenvidor.pinyinime.IMEManager;
import com.fenvidor.pinyinime.PinyinIME;
import com.fenvidor.pinyinime.utils.SharedPreferencesUtil;
import com.ralrebex.inputmehotd.binder.ServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host: Robolectric creates ImeApp from the manifest; this does
 * the system's part, creating the service that ImeApp asks for and PinyinIME, and starting input
 * on an editor. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		System.out.println("app type: " + SharedPreferencesUtil.getAppType());
		Robolectric.buildService(ServiceProvider.class).create().startCommand(0, 1);
		System.out.println("ServiceProvider running: " + (ServiceProvider.getServiceProvider() != null));
		PinyinIME ime = Robolectric.setupService(PinyinIME.class);
		System.out.println("PinyinIME running: " + PinyinIME.isStarted());
		EditText editor = new EditText(ImeApp.getImeAppContext());
		EditorInfo info = new EditorInfo();
		((InputMethod) ime.onCreateInputMethodInterface()).startInput(editor.onCreateInputConnection(info), info);
		System.out.println("input connection: " + IMEManager.getCurrentInputConnection());
	}
}
