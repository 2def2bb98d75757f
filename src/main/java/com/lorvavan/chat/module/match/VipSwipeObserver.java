/*
 * Stores the free swipe count from a successful resource update and ignores null, non-success or
 * missing data. A positive count also resets the has_show_card_swipe_vip flag to false; zero or
 * less leaves that flag untouched.
 */
package com.lorvavan.chat.module.match;

import androidx.lifecycle.Observer;

import prefs.PreferenceManager;
import resource.Resource;

public final class VipSwipeObserver implements Observer<Resource<Integer>> {

    @Override
    public final void onChanged(Resource<Integer> resource) {
        if (resource == null) {
            return;
        }
        Integer data = resource.data;
        if (data == null || resource.status != Resource.ResourceStatus.SUCCESS) {
            return;
        }
        if (data > 0) {
            PreferenceManager.getInstance().putBoolean("has_show_card_swipe_vip", false);
        }
        PreferenceManager.getInstance().putLong(data, "match_free_swipe_count");
    }

}
