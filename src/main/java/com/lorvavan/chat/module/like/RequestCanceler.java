/*
 * GuidePopup callback that, on cancelRequest, releases the owning ILikeFragment's guide helper and
 * clears that field.
 */
package com.lorvavan.chat.module.like;

import guide.GuideHelper;

import popup.GuidePopup;

public final class RequestCanceler implements GuidePopup.Callback {

    public final ILikeFragment owner;

    public RequestCanceler(ILikeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void cancelRequest() {
        ILikeFragment iLikeFragment = owner;
        GuideHelper guideHelper = iLikeFragment.guideHelper;
        // Clearing the field after release turns repeated cancel calls into no-ops.
        if (guideHelper != null) {
            guideHelper.release();
            iLikeFragment.guideHelper = null;
        }
    }
}
