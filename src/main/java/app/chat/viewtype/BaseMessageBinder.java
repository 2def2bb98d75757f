/*
 * Base binder for chat rows that sets each row's vertical padding and offers static helpers that
 * load avatars and open profile screens. onBindViewHolder sends every bind through bindItem, which
 * runs the parent bind first and then chooses padding from the row's position in the adapter. The
 * avatar and profile helpers read the shared AppContext chat thread. They compare a profile's JID
 * with the support, pay-help and manager JIDs to choose a fixed image or to skip navigation.
 */
package app.chat.viewtype;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.chat.message.AppContext;
import app.chat.thread.ChatThread;
import app.peldario.PeldaRioUtils;
import app.net.DataSourceHolder;
import listener.MessageActionListener;
import co.weldania.xmpp.XMPPManager;
import com.lorvavan.chat.App;
import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.mine.UserDetailActivity;
import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;
import session.SessionManager;
import support.SupportService;

public abstract class BaseMessageBinder<T, VDB extends ViewDataBinding> extends BindingItemAdapter<T, VDB> {

    public final MessageActionListener listener;

    /**
     * Pixel sizes are computed once per binder instance from dp values. The first two give 10dp
     * for the top and normal bottom padding and 44dp for the bottom of the last row.
     */
    public final int itemPadding = DeviceInfo.dpToPx(10);
    public final int lastItemBottomPadding = DeviceInfo.dpToPx(44);
    /**
     * Horizontal and vertical padding applied by showAutoStoryTip.
     */
    public final int tipPaddingHorizontal = DeviceInfo.dpToPx(8);
    public final int tipPaddingVertical = DeviceInfo.dpToPx(6);

    public BaseMessageBinder(MessageActionListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when the view, the shared chat thread or that thread's user is null. Otherwise
     * it hands the thread's user to loadAvatar.
     */
    public static void loadCurrentUserAvatar(RoundedImageView imageView) {
        if (imageView != null) {
            ChatThread chatThread = AppContext.getInstance().chatThread;
            if (chatThread != null) {
                UserProfile user = chatThread.user;
                if (user != null)
                    loadAvatar(imageView, user);
            }
        }
    }

    /**
     * A null profile leaves the view unchanged, but the view itself must be non-null. The three
     * special JIDs are checked in order, and each gets a fixed drawable. Any other profile gets a
     * circular image loaded from its avatar URL.
     */
    public static void loadAvatar(RoundedImageView imageView, UserProfile profile) {
        if (profile != null) {
            if (TextUtils.equals(profile.getJId(), SupportService.INSTANCE.getJid())) {
                imageView.setImageResource(2131232032);
            } else if (TextUtils.equals(profile.getJId(), XMPPManager.shared().getPayHelpServiceName())) {
                imageView.setImageResource(2131232051);
            } else if (TextUtils.equals(profile.getJId(), SessionManager.getInstance().getManagerJid())) {
                imageView.setImageResource(2131232112);
            } else {
                ImageBindingAdapter.loadCircleImage(imageView, profile.getAvatarUrl());
            }
        }
    }

    public static void openMyProfile(Context context) {
        UserDetailActivity.launch(context, DataSourceHolder.getCurrentUser().getEntityID(), "chat_page", UIHelper.getRoot(context), -1);
    }

    public static void openPeerProfile(Context context) {
        ChatThread chatThread = AppContext.getInstance().chatThread;
        if (chatThread != null) {
            UserProfile user = chatThread.user;
            if (user != null) {
                String jId = user.getJId();
                // The support and pay-help accounts open no profile. Every other JID, the manager
                // JID included, launches the detail screen.
                if (!TextUtils.equals(jId, SupportService.INSTANCE.getJid())
                        && !TextUtils.equals(jId, XMPPManager.shared().getPayHelpServiceName())) {
                    UserDetailActivity.launch(context, jId, "chat_page", UIHelper.getRoot(context), -1);
                }
            }
        }
    }

    /**
     * Forwards to bindItem, so an override of bindItem applies on every bind.
     */
    @Override
    public void onBindViewHolder(BindingViewHolder<VDB> holder, T data) {
        bindItem(holder, data);
    }

    public void bindItem(BindingViewHolder<VDB> holder, T data) {
        super.bindItem(holder, data);

        // Example: with 20 items, the row at position 19 is last. It gets 44dp bottom padding only
        // when PeldaRio is enabled in the session's main info; otherwise it gets 10dp like every
        // other row.
        int itemCount = getAdapter().getItemCount();
        int position = holder.getAdapterPosition();
        VDB binding = holder.binding;

        if (position == itemCount - 1 && PeldaRioUtils.isPeldaRioEnabled(SessionManager.getInstance().mainInfo)) {
            binding.d.setPadding(0, itemPadding, 0, lastItemBottomPadding);
        } else {
            binding.d.setPadding(0, itemPadding, 0, itemPadding);
        }
    }

    public final void showAutoStoryTip(TextView labelView) {
        labelView.setText(App.instance.getResources().getString(R.string.auto_story_tip));
        // Clears any compound drawables left on the label before showing it with the tip padding.
        labelView.setCompoundDrawables(null, null, null, null);
        labelView.setPadding(tipPaddingHorizontal, tipPaddingVertical, tipPaddingHorizontal, tipPaddingVertical);
        labelView.setVisibility(View.VISIBLE);
    }
}
