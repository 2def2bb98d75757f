/*
 * Dialog fragment that shows the reward message rules. When arguments exist, it reads the source
 * argument together with a show event name. It fills the rule text with the reward income for
 * arguments 1 to 4 from SessionManager and closes from its icon. In onStart the window is sized to
 * the screen width less 30dp on each side, with the height wrapping the content.
 */
package com.lorvavan.chat.module.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.IconTitleBinding;
import session.SessionManager;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

public class RewardSmsRuleDialog extends BaseRatingFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        applyDialogStyle();
        if (getArguments() != null) {
            String source = getArguments().getString("source");
            androidx.activity.h_2.q("source", source, "event_message_reward_sms_rules_show");
        }

        IconTitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_reward_sms_rule, null, false);
        // The four incomes fill the string's four placeholders in order, each turned into text
        // with String.valueOf. For example, getRewardIncome(1) fills the first placeholder and
        // getRewardIncome(4) the last.
        binding.titleText.setText(getString(R.string.reward_sms_rule_2,
                String.valueOf(SessionManager.getRewardIncome(1)),
                String.valueOf(SessionManager.getRewardIncome(2)),
                String.valueOf(SessionManager.getRewardIncome(3)),
                String.valueOf(SessionManager.getRewardIncome(4))));

        // The icon is the dialog's only close control here.
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }

        // For example, 1440px wide at density 3.5: 30dp is 105px, so the width is 1440 - 210 =
        // 1230px.
        int width = UIHelper.getScreenWidth(App.instance) - DensityHelper.dpToPx(30.0F) * 2;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setLayout(width, height);
    }

}
