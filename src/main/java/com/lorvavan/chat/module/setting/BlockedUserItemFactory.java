/*
 * Supplies rows for the blocked-user list. It accepts every model and creates a
 * BlockedUserViewHolder, handing the recycler that holder's inner BaseViewHolder. Each holder
 * keeps a link back to this factory and, through it, to the activity.
 */
package com.lorvavan.chat.module.setting;

import android.view.ViewGroup;

import recycler.BaseViewHolder;
import recycler.ViewHolderFactory;

public final class BlockedUserItemFactory implements ViewHolderFactory {

    public final BlackListActivity activity;

    public BlockedUserItemFactory(BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isForViewType(Object model) {
        // Returns true for any model, so this factory serves every item in the list.
        return true;
    }

    @Override
    public final BaseViewHolder createViewHolder(ViewGroup parent) {
        BlockedUserViewHolder holder = new BlockedUserViewHolder(this, parent);
        return holder.holder;
    }
}
