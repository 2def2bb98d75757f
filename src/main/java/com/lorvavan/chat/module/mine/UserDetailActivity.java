/*
 * Opens a user profile screen. launch packs jid, source, root and price into the intent and slides
 * the screen up. init reads those extras back, picks an anchor or ordinary-user detail fragment by
 * the target jid, and shows it through the base class. A user info update reruns init, which
 * builds and shows a new fragment.
 */
package com.lorvavan.chat.module.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;

import session.SessionManager;

public class UserDetailActivity extends BaseFragmentActivity {

    public UserDetailAnchorFragment2 contentFragment;

    public static void launch(Context context, String jId, String source, String root, int price) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("jid", jId);
        intent.putExtra("source", source);
        intent.putExtra("root", root);
        intent.putExtra("price", price);
        context.startActivity(intent);
        // overridePendingTransition exists only on Activity, so other contexts start the screen
        // without the slide-in.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
    }

    @Override
    public final void finish() {
        super.finish();

        // The transition is set after super.finish so this screen slides down while the one
        // beneath stays still.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    @Override
    public final void onUserInfoUpdated(VCProto.UserInfo userInfo){
        init();
    }

    @Override
    public final void init() {
        final String jId = getIntent().getStringExtra("jid");
        final String source = getIntent().getStringExtra("source");
        // launch sets neither user nor fromCard, so when the screen is started through it, user is
        // null and fromCard is false.
        final UserProfile user = getIntent().getParcelableExtra("user");
        final boolean fromCard = getIntent().getBooleanExtra("fromCard", false);

        // A parcelled user takes precedence over the jid extra. When user is null, for example
        // after launch, the jid extra is used.
        String targetJId = user != null ? user.getJId():jId;
        int price = getIntent().getIntExtra("price", -1);

        contentFragment = null;
        // Both branches pass jid, source, user and price, but only the anchor fragment also
        // receives fromCard.
        if (SessionManager.isAnchorJid(targetJId)) {
            Bundle bundle;// anchor
            bundle = new Bundle();
            bundle.putString("jid", targetJId);
            bundle.putString("source", source);
            bundle.putParcelable("user", user);
            bundle.putBoolean("fromCard", fromCard);
            bundle.putInt("price", price);
            UserDetailAnchorFragment fragment = new UserDetailAnchorFragment();
            fragment.setArguments(bundle);
            contentFragment = fragment;
        } else {// 普通用户
            Bundle bundle = new Bundle();
            bundle.putString("jid", targetJId);
            bundle.putString("source", source);
            bundle.putParcelable("user", user);
            bundle.putInt("price", price);
            UserDetailAnchorFragment2 fragment = new UserDetailAnchorFragment2();
            fragment.setArguments(bundle);
            contentFragment = fragment;
        }
        // showFragment also makes this fragment the one that receives forwarded activity results.
        showFragment(contentFragment);
    }
}
