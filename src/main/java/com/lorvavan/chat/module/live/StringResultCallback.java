package com.lorvavan.chat.module.live;

import bi.AsyncCallback;

/**
 * An async callback whose success value is a String.
 */
public interface StringResultCallback extends AsyncCallback {
}
