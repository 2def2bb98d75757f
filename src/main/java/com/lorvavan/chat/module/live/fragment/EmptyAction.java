/*
 * Its run method is empty and throws nothing.
 */
package com.lorvavan.chat.module.live.fragment;

public final class EmptyAction implements aj.a_2 {
    @Override
    public final void run() throws Exception {
    }
}
