/*
 * Appends each list it is given to the fragment's recyclerView, after any rows already there, as a
 * page of likes arrives.
 */
package com.lorvavan.chat.module.like;

import app.databinding.EmptyListBaseBinding;

import java.util.List;

public final class LikeDataConsumer implements aj.f_2 {
    public final BaseLikeShipFragment fragment;

    @Override
    public final void accept(Object o) throws Exception {
        List data = (List) o;
        int page = BaseLikeShipFragment.DEFAULT_PAGE;
        ((EmptyListBaseBinding) this.fragment.binding).recyclerView.addData(data);
    }

    public LikeDataConsumer(BaseLikeShipFragment fragment) {
        this.fragment = fragment;
    }
}
