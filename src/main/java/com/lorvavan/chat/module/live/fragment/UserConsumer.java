/*
 * Stores a loaded User on the BaseCallFragment and then passes its UserProfile conversion to
 * onUserProfileLoaded, so the field is already set when that callback runs.
 */
package com.lorvavan.chat.module.live.fragment;

import co.weldania.core.dao.User;

import com.lorvavan.chat.model.UserProfile;

import functions.ConsumerAction;

public final class UserConsumer implements ConsumerAction {
    public final BaseCallFragment owner;

    public UserConsumer(BaseCallFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
        User user = (User) o;
        owner.user = user;
        owner.onUserProfileLoaded(UserProfile.convert(user));
    }
}
