/*
 * Shows a priced offer to unlock one private image or video message and drives the unlock flow.
 * onCreateView reads the model from the arguments, logs a show event, fills the texts and wires
 * the tap to UnlockClickListener. UnlockApiCallback and UnlockPurchaseCallback then read this
 * dialog's public fields and call hideLoading and dismiss. onStart sizes the window.
 */
package app.chat;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.analytics.AnalyticsEvents;
import app.databinding.FrameImageTextBinding;
import params.EventParams;
import com.lorvavan.chat.App;
import com.lorvavan.chat.module.chat.model.UnlockMessageModel;
import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;
import session.SessionManager;

public class UnlockMessageDialog extends BaseRatingFragment {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Created in onCreateView before the argument checks, because onDismiss calls disposables.e
     * unconditionally; the click and purchase callbacks pass each request's result to its c.
     */
    public yi.a_2 disposables;
    /**
     * Read by UnlockApiCallback: when it is null, no toast is shown, and on success a non-null
     * listener must be an UnlockCallback.
     */
    public UnlockListener listener;

    public FrameImageTextBinding binding;
    public UnlockMessageModel unlockModel;
    /**
     * The source name from the root argument, passed on to the recharge dialog.
     */
    public String rootName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unlock_message, container, false);

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        disposables = new yi.a_2();

        if (getArguments() != null) {
            unlockModel = getArguments().getParcelable("unlock_message_model");
            rootName = getArguments().getString("root");
            // Without a model only the close image works; rootLayout gets no click listener, so no
            // unlock can start.
            if (unlockModel != null) {
                EventParams params = AnalyticsEvents.createBaseParams();
                params.put("price",String.valueOf(unlockModel.price));
                params.put("message_id",unlockModel.messageId);
                params.put("targetJid",unlockModel.targetJid);
                params.put("category",unlockModel.category);
                params.put("url",unlockModel.url);
                params.put("jid", SessionManager.getCurrentJid());
                AnalyticsEvents.sendEvent("event_unlock_message_show",params);
                // The category private_img picks the image text; any other category, including
                // null, gets the video text.
                binding.subtitleView.setText(TextUtils.equals(unlockModel.category, "private_img") ? getString(R.string.unlock_message_image, unlockModel.price) : getString(R.string.unlock_message_video, unlockModel.price));
                binding.titleView.setText(getString(R.string.unlock_message, unlockModel.price));
                binding.rootLayout.setOnClickListener(new UnlockClickListener(this));

                bindUnlockState();
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        disposables.e();
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            int screenWidth = UIHelper.getScreenWidth(App.instance);
            // Leaves a 40 dp margin on each side: if dpToPx(40) returns 120 on a 1080 px wide
            // screen, the width is 1080 - 240 = 840.
            int width = screenWidth - DensityHelper.dpToPx(40.0f) * 2;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Hides the host activity's loading indicator that the unlock tap showed. */
    public void hideLoading() {
        if (getActivity() instanceof com.lorvavan.chat.base.VideoChatActivity) {
            ((com.lorvavan.chat.base.VideoChatActivity) getActivity()).hideLoading();
        }
    }

    /**
     * Declares no methods; UnlockApiCallback casts a non-null listener to UnlockCallback to reach
     * its runnable.
     */
    public interface UnlockListener {
    }
}
