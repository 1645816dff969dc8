/*
 * Builds DebugSettingsActivity through its full lifecycle. It expects the title "Debug settings",
 * a DebugSettings fragment among the attached ones, and isValidFragment to reject a plain
 * PreferenceFragment name.
 */
package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.preference.PreferenceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugSettingsActivityTest {

	@Test
	public void opensOnDebugSettingsAndRefusesOtherFragments() {
		DebugSettingsActivity activity = Robolectric.buildActivity(DebugSettingsActivity.class).setup().get();

		assertEquals("Debug settings", activity.getTitle().toString());
		boolean shown = false;
		for (Fragment fragment : activity.getFragmentManager().getFragments()) {
			// One match is enough, whatever order the fragment manager lists them in.
			shown |= fragment instanceof DebugSettings;
		}
		assertTrue(shown);
		assertFalse(activity.isValidFragment(PreferenceFragment.class.getName()));
	}
}
