/*
 * Filter listener for MatchFilterView that holds the discover fragment it was created for.
 */
package com.lorvavan.chat.module.match;

public final class DiscoverFilterListener implements MatchFilterView.FilterListener {

    public final DiscoverFragment fragment;

    public DiscoverFilterListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

}
