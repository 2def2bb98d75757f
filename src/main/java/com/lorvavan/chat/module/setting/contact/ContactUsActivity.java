/*
 * A screen that shows the contact-us layout and hands setup to ContactUsHelper.onInit. Closing it
 * through back, or through any other finish call, plays a slide transition.
 */
package com.lorvavan.chat.module.setting.contact;

import android.view.View;

import app.databinding.ContactUsBinding;

import com.lorvavan.chat.base.VideoChatActivity;
import com.mumu.videochat.R;

public class ContactUsActivity extends VideoChatActivity<ContactUsBinding> {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public final void init() {
        ContactUsHelper.onInit();
    }

    public void back(View view) {
        finish();
    }

    @Override
    public final void finish() {
        super.finish();
        // This runs after super.finish, so the slide pair replaces the default exit transition for
        // this screen.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }
}
