package com.lorvavan.chat.model;

import co.weldania.core.dao.User;

/** A user on a follow list with the list's VIP flag. */
public class VipUser {

    public final User user;
    public final boolean vip;

    public VipUser(User user, boolean vip) {
        this.user = user;
        this.vip = vip;
    }
}
