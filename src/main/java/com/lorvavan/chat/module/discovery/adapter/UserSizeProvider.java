package com.lorvavan.chat.module.discovery.adapter;

import com.lorvavan.chat.utility.DeviceInfo;

/**
 * Sizes of the user cards in the two-column user lists. The photo is square, one column wide; the
 * value is computed from the screen width on first use and then reused.
 */
public final class UserSizeProvider {

    private static volatile UserSizeProvider instance;

    private int userItemPhotoHeight;

    public static UserSizeProvider getInstance() {
        if (instance == null) {
            synchronized (UserSizeProvider.class) {
                if (instance == null) {
                    instance = new UserSizeProvider();
                }
            }
        }
        return instance;
    }

    public int computerUserItemPhotoHeight() {
        if (userItemPhotoHeight == 0) {
            userItemPhotoHeight = DeviceInfo.getScreenWidth() / 2;
        }
        return userItemPhotoHeight;
    }
}
