/*
 * Dialog fragment for a failed review message. The title and body come from the arguments, a show
 * event is logged, the icon dismisses it, and the hint text works as an edit button that dismisses
 * and opens UserEditActivity for a result. In onStart the window is sized to the screen width less
 * 30dp on each side, with the height wrapping the content.
 */
package com.lorvavan.chat.module.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;

import app.analytics.AnalyticsEvents;
import app.databinding.ThreeTextBinding2;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.lorvavan.chat.module.mine.edit.UserEditActivity;
import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

public class ManagerMessageFailDialog extends BaseRatingFragment {
    @Override
    public final View onCreateView( LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        applyDialogStyle();

        String title = null;
        String body = null;
        String action = null;
        if (getArguments() != null) {
            title = getArguments().getString("title");
            body = getArguments().getString("body");
            action = getArguments().getString("action");
        }

        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(body)) {
            dismiss();
        }

        ThreeTextBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.dialog_manager_message_fail, null, false);
        // The title argument goes into the subtitle view and the body argument into the title
        // view.
        binding.subtitle.setText(title);
        binding.title.setText(body);

        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        AnalyticsEvents.trackEvent("event_review_dialog_failed_show");

        TextView hint = binding.hint;
        // The hint is made visible here whatever its layout default, and it serves as the edit
        // action.
        hint.setVisibility(View.VISIBLE);
        hint.setText(R.string.manager_message_edit);
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Clearing clickable stops a second tap from opening the edit screen twice before
                // the dialog is gone.
                v.setClickable(false);
                ComponentActivity activity = getActivity();
                // Request code 0 is what the activity's onActivityResult receives when
                // UserEditActivity returns.
                activity.startActivityForResult(new Intent(activity, UserEditActivity.class), 0);
                AnalyticsEvents.trackEvent("event_review_dialog_failed_edit_click");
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

        // Width is the screen width minus 30dp per side. For example, 720px at density 2 gives 720
        // - 60*2 = 600px.
        int width = UIHelper.getScreenWidth(App.instance) - DensityHelper.dpToPx(30.0F) * 2;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setLayout(width, height);
    }
}
