package com.lorvavan.chat.module.setting.contact;

import support.AiHelpLauncher;

/**
 * Prepares the contact page: the support SDK its contact options open is set up once.
 */
public final class ContactUsHelper {

    private ContactUsHelper() {
    }

    public static void onInit() {
        AiHelpLauncher.ensureInit();
    }
}
