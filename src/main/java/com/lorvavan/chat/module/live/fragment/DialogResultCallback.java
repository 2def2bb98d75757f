package com.lorvavan.chat.module.live.fragment;

import com.lorvavan.chat.utility.Callback;

/**
 * Gets a dialog's answer: true for confirm, false for cancel.
 */
public interface DialogResultCallback extends Callback<Boolean> {
}
