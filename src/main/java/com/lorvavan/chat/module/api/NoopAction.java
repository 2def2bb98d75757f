/*
 * Action whose run method has an empty body, so it does nothing.
 */
package com.lorvavan.chat.module.api;

import aj.a_2;

class NoopAction implements a_2 {
    @Override
    public void run() throws Exception {
    }

    public NoopAction() {
    }
}
