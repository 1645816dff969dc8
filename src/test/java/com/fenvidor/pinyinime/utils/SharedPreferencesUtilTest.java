/*
 * Expects the first-load flag to read true on the fresh preferences of a new Robolectric test, and
 * false once it is set to false.
 */
package com.fenvidor.pinyinime.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesUtilTest {

	@Test
	public void firstLoadFlagHoldsUntilCleared() {
		assertTrue(SharedPreferencesUtil.getFirstLoad());
		SharedPreferencesUtil.setFirstLoad(false);
		assertFalse(SharedPreferencesUtil.getFirstLoad());
	}
}
