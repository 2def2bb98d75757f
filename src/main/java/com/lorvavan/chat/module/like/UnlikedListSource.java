/*
 * Filters an incoming anchor list against the fragment's current list and passes on only anchors
 * whose jid is not shown yet.
 */
package com.lorvavan.chat.module.like;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import chat.anchor.AnchorItem;
import vi.q_2;
import vi.r_2;

/**
 * 过滤掉列表中已有的主播
 */
public final class UnlikedListSource implements r_2<List<AnchorItem>> {

    public final BaseLikeShipFragment fragment;
    public final List<AnchorItem> list;

    @Override
    public final void subscribe(q_2<List<AnchorItem>> emitter) throws Exception {
        // Jids from the fragment's list go into a set, so each incoming item is checked in
        // constant time.
        HashSet<String> likedSet = new HashSet<>();
        for (AnchorItem with : (List<AnchorItem>) BaseLikeShipFragment.getAnchorList(this.fragment)) {
            likedSet.add(with.jid);
        }
        ArrayList<AnchorItem> noMatchList = new ArrayList<>();
        for (AnchorItem individual : list) {
            if (!likedSet.contains(individual.jid)) {
                noMatchList.add(individual);
            }
        }
        // When every item is already present nothing is passed on; for example with A and B shown,
        // [A, C, D] yields [C, D] and [A, B] yields nothing.
        if (!noMatchList.isEmpty()) {
            ((jj.d_2.a_2) emitter).d(noMatchList);
        }
    }

    public UnlikedListSource(BaseLikeShipFragment fragment, ArrayList<AnchorItem> list) {
        super();
        this.fragment = fragment;
        this.list = list;
    }
}
