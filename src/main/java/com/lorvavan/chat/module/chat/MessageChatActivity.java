/*
 * Hosts one chat screen for the account named in the intent extras. start packs the target JID,
 * source and root into the intent, and init reads them back. init then commits an anchor-style or
 * regular message fragment into chat_content, logs a show event and may upload attribution.
 * onNewIntent swaps in the new intent and reruns init. Activity and permission results are passed
 * on to the current fragment, and finish clears the shared currentChat.
 */
package com.lorvavan.chat.module.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.chat.view.MessageAnchorFragment;
import config.ServiceAccounts;
import app.databinding.BaseChatBinding;
import app.chat.message.AppContext;
import app.chat.ChatMessageFragment;

import co.weldania.xmpp.XMPPManager;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import session.SessionManager;
import tracking.EventTracker;

public class MessageChatActivity extends VideoChatActivity<BaseChatBinding> {

    public AbsMessageFragment messageFragment;

    /**
     * The extra keys written here must match the literal keys read back in init and onNewIntent.
     */
    public static void start(Context context, String targetJid, String source, String root) {
        Intent intent = new Intent(context, MessageChatActivity.class);
        intent.putExtra("TARGET_JID", targetJid);
        intent.putExtra("SOURCE", source);
        intent.putExtra("root", root);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_chat;
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing currentChat after finish drops the shared reference to the open conversation.
        AppContext.getInstance().currentChat = null;
    }

    @Override
    public void init() {
        String targetJid = getIntent().getStringExtra("TARGET_JID");
        String currentTargetJid = getIntent().getStringExtra("TARGET_JID");

        AbsMessageFragment fragment;
        // The service account and the pay-help service always get MessageAnchorFragment, whatever
        // the current user's role.
        if (TextUtils.equals(ServiceAccounts.instance.getServiceJid(), currentTargetJid)
                || TextUtils.equals(XMPPManager.shared().getPayHelpServiceName(), currentTargetJid)) {
            fragment = new MessageAnchorFragment();
        } else {

            // With no session user the regular ChatMessageFragment is used, and only role 1
            // switches to MessageAnchorFragment.
            VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfoCopy();
            if (userInfo == null) {
                fragment = new ChatMessageFragment();
            } else {
                if (userInfo.role == 1) {
                    fragment = new MessageAnchorFragment();
                } else {
                    fragment = new ChatMessageFragment();
                }
            }
        }


        // The field is set before the commit so that the forwarding callbacks and onBackPressed
        // reach this fragment.
        messageFragment = fragment;
        messageFragment.root = root;

        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a_2 fragmentTransaction = o_2.a(fragmentManager, fragmentManager);
        fragmentTransaction.h(R.id.chat_content, fragment, fragment.getClass().getName());
        fragmentTransaction.l();
        // Running pending transactions right away attaches the fragment before init returns.
        getSupportFragmentManager().executePendingTransactions();

        String source = getIntent().getStringExtra("SOURCE");
        // The show event is tracked only when a non-empty source was passed.
        if (!TextUtils.isEmpty(source)) {
            EventTracker.track(
                    "source", source,
                    "target_jid", getIntent().getStringExtra("TARGET_JID"),
                    "event_chatroom_show"
            );
        }

        // Attribution is uploaded only for anchor targets, and only while sight is disabled.
        if (SessionManager.isAnchorJid(targetJid)) {
            if (!SessionManager.isSightEnabled()) {
                LiveUtils.uploadAttribution(targetJid, root, source);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The notifier is refreshed on every resume, including the first one.
        AppContext.getInstance().getNotifier().refresh();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Rerunning init with the replaced intent builds and commits a fresh fragment for the new
        // target.
        init();
    }

    @Override
    public void onBackPressed() {
        // Back is passed to the system only in voice mode; in any other mode the press is
        // swallowed.
        if (messageFragment.isVoiceMode()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UIHelper.fixInputMethodManagerLeak(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check covers results that arrive before init has assigned a fragment.
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (messageFragment != null) {
            messageFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
