package com.googlecode.tcime;

import android.inputmethodservice.InputMethodService;

/**
 * Base of the traditional-Chinese input methods.
 */
public abstract class AbstractIME extends InputMethodService {
}
