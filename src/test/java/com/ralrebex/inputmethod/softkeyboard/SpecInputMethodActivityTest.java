/*
 * Opens the symbol box through InputMethodBoxBuilder and builds SpecInputMethodActivity from the
 * intent it starts. The listener records the confirmed text, or "cancel". The "123" box must page
 * within three pages, stopping at both ends. Back must report the input type, "abc" when none was
 * given, cancel, and drop the listener kept under the box's request code.
 */
package com.ralrebex.inputmethod.softkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import com.ralrebex.sipua.softkeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpecInputMethodActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * A one-slot array, so the anonymous listener can store the outcome.
	 */
	private final String[] told = new String[1];

	private SpecInputMethodActivity open(String inputType) {
		new InputMethodBoxBuilder(app, inputType).addOnInputMethodListener(new InputMethodBoxBuilder.OnInputMethodListener() {
			@Override
			public void onConfrim(String text) {
				told[0] = text;
			}

			@Override
			public void onCancel() {
				told[0] = "cancel";
			}
		}).build().show();
		Intent intent = shadowOf(app).getNextStartedActivity();
		return Robolectric.buildActivity(SpecInputMethodActivity.class, intent).setup().get();
	}

	@Test
	public void pagesTurnWithinTheThreePages() {
		SpecInputMethodActivity activity = open("123");
		TextView page = activity.findViewById(R.id.basic_page_desc);
		GridView grid = activity.findViewById(R.id.basic_input_item_layout);
		assertEquals("1/3", page.getText().toString());
		// The first page holds 30 items.
		assertEquals(30, grid.getAdapter().getCount());

		// Previous on the first page leaves it at 1/3.
		activity.findViewById(R.id.basic_input_pre).performClick();
		assertEquals("1/3", page.getText().toString());
		// Three presses from page 1 go 1, 2, 3, then stay at 3, so the last page can't be passed.
		for (int i = 0; i < 3; i++) {
			activity.findViewById(R.id.basic_input_next).performClick();
		}
		assertEquals("3/3", page.getText().toString());
		assertEquals("\u2460", grid.getAdapter().getItem(0));
		activity.findViewById(R.id.basic_input_pre).performClick();
		assertEquals("2/3", page.getText().toString());
		assertEquals("\uff08", grid.getAdapter().getItem(0));
	}

	@Test
	public void backReportsTheInputTypeAbcByDefaultAndCancels() {
		SpecInputMethodActivity activity = open(null);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		Intent reported = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals("com.ralrebex.action.FORNTINPUTTYPE", reported.getAction());
		assertEquals("abc", reported.getStringExtra("inputtype"));
		assertEquals("cancel", told[0]);
		// Looked up by the request code that the intent carries; it must be gone once the box has
		// closed.
		assertNull(InputMethodBoxBuilder.getListener(activity.getIntent().getStringExtra(InputMethodBoxBuilder.EXTRA_REQUEST_CODE)));
	}
}
