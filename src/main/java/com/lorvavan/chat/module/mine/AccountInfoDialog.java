/*
 * Shows the signed-in user's account ID and password in a dialog and lets the user copy either one
 * to the clipboard. onCreateView reads the account from the session's main info, fills the two
 * text rows and attaches the copy click handlers only when that account exists. onClick then logs
 * an analytics event and copies the matching value. onStart sets the window to the screen width
 * minus a margin on each side.
 */
package com.lorvavan.chat.module.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.analytics.AnalyticsEvents;
import app.databinding.StatsBinding;
import session.SessionManager;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.ClipboardHelper;
import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

public class AccountInfoDialog extends BaseRatingFragment implements View.OnClickListener {
    /**
     * Set only in onCreateView, from the session's main info. It is left unchanged when that info
     * or its account is null.
     */
    public VCProto.AccountInfo accountInfo;

    @Override
    public void onClick(View v) {
        // Both branches send the same event name and differ only in the "channel" parameter and in
        // which account value is copied. Any other view id does nothing.
        if (v.getId() == R.id.view_copy_id) {
            androidx.collection.ArrayMap params = AnalyticsEvents.createBaseParams();
            params.put("channel", "ID");
            AnalyticsEvents.sendEvent("event_me_account_copy_click", params);
            // accountInfo is non-null here because the copy listeners are attached only inside the
            // branch that has just assigned a non-null account.
            ClipboardHelper.copy(v.getContext(), "id", accountInfo.id);
        } else if (v.getId() == R.id.view_copy_password) {
            androidx.collection.ArrayMap params = AnalyticsEvents.createBaseParams();
            params.put("channel", "Password");
            AnalyticsEvents.sendEvent("event_me_account_copy_click", params);
            ClipboardHelper.copy(v.getContext(), "pw", accountInfo.passwd);
        }
    }

    /**
     * initDialog runs before the layout is inflated. The view is inflated with no parent, so the
     * dialog window supplies the layout parameters.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initDialog();

        StatsBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_account_info, null, false);

        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfoCopy();
        // This both assigns accountInfo and tests it. When main info or its account is missing,
        // the texts stay as in the layout and neither copy row gets a click handler.
        if (mainInfo != null && (accountInfo = mainInfo.accountInfo) != null) {
            binding.titleText.setText(getString(R.string.user_uid) + ": " + accountInfo.id);
            String subTitle = getString(R.string.user_password) + ": " + accountInfo.passwd;
            binding.subtitleText.setText(subTitle);

            binding.valueText.setOnClickListener(this);
            binding.footerText.setOnClickListener(this);
        }

        // The icon always closes the dialog, even when no account data was bound.
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return binding.d;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // For example, a 1080 px wide screen at density 3 gives 30 dp = 90 px per side, so the
            // width is 1080 − 180 = 900 px. The height wraps the content.
            int width = UIHelper.getScreenWidth(App.instance) - DensityHelper.dpToPx(30.0F) * 2;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
