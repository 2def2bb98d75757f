/*
 * Row for one blocked user, inflated from item_blocked_user. On every bind it sets the User on the
 * binding and attaches a new BlockedUserClickListener to the unblock button, so a recycled row
 * unblocks the user it currently shows.
 */
package com.lorvavan.chat.module.setting;

import android.view.ViewGroup;

import co.weldania.core.dao.User;

import com.mumu.videochat.R;

import app.databinding.UserInfoBinding;

import recycler.BindingItem;

public final class BlockedUserViewHolder extends BindingItem {

    public final BlockedUserItemFactory factory;

    public BlockedUserViewHolder(BlockedUserItemFactory factory, ViewGroup parent) {
        super(parent, R.layout.item_blocked_user);
        this.factory = factory;
    }

    @Override
    public final void bind(int position, Object m) {
        // The model must be a User; anything else throws ClassCastException.
        User user = (User) m;
        UserInfoBinding binding = (UserInfoBinding) this.binding;
        binding.setUser(user);
        binding.q();
        binding.unblockButton.setOnClickListener(new BlockedUserClickListener(this, user));
    }
}
