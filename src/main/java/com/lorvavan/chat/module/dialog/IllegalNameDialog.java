/*
 * Dialog fragment whose requestCode argument picks which analytics events are logged on show, on
 * cancel and on edit: 2 for name, 3 for about-me, 4 for greetings and 5 for talent. Cancel
 * dismisses the dialog and also finishes the host activity. Edit only dismisses it. Neither back
 * nor an outside touch closes it. The window is sized in onStart.
 */
package com.lorvavan.chat.module.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.analytics.AnalyticsEvents;
import databinding.IllegalNameBinding;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

public class IllegalNameDialog extends BaseRatingFragment {

    /**
     * Read from the arguments in onCreateView and stays 0 when there are none. A value of 0, 1 or
     * any unlisted value logs no events in any of the three switches.
     */
    public int requestCode;


    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        if (getArguments() != null) {
            requestCode = getArguments().getInt("requestCode", 0);
        }

        switch (requestCode) {
            case 1:
                break;
            case 2:
                AnalyticsEvents.trackEvent("event_rechange_name_failed_show");
                break;
            case 3:
                AnalyticsEvents.trackEvent("event_rechange_aboutme_failed_show");
                break;
            case 4:
                AnalyticsEvents.trackEvent("event_rechange_greetings_failed_show");
                break;
            case 5:
                AnalyticsEvents.trackEvent("event_rechange_talent_failed_show");
                break;
        }

        // The view is inflated with attachToParent false because the fragment attaches the
        // returned root itself.
        IllegalNameBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_illegal_name, container, false);
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same code-to-event mapping as the show switch, with cancel-click event
                // names.
                switch (requestCode) {
                    case 1:
                        break;
                    case 2:
                        AnalyticsEvents.trackEvent("event_rechange_name_failed_cancel_click");
                        break;
                    case 3:
                        AnalyticsEvents.trackEvent("event_rechange_aboutme_failed_cancel_click");
                        break;
                    case 4:
                        AnalyticsEvents.trackEvent("event_rechange_greetings_failed_cancel_click");
                        break;
                    case 5:
                        AnalyticsEvents.trackEvent("event_rechange_talent_failed_cancel_click");
                        break;
                }
                dismiss();
                // getActivity returns null once the fragment is detached, so finish is skipped
                // then.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        binding.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit-click events follow the same mapping. The activity is left running, so the
                // user stays where the text can be edited.
                switch (requestCode) {
                    case 1:
                        break;
                    case 2:
                        AnalyticsEvents.trackEvent("event_rechange_name_failed_edit_click");
                        break;
                    case 3:
                        AnalyticsEvents.trackEvent("event_rechange_aboutme_failed_edit_click");
                        break;
                    case 4:
                        AnalyticsEvents.trackEvent("event_rechange_greetings_failed_edit_click");
                        break;
                    case 5:
                        AnalyticsEvents.trackEvent("event_rechange_talent_failed_edit_click");
                        break;
                }
                dismiss();
            }
        });

        applyDialogStyle();

        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }

        // Back presses and outside touches are both ignored, so the user has to press one of the
        // two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Width is the screen width minus 30dp on each side, with the height following the
        // content. For example, a 1080px screen at density 3 gives 1080 - 90*2 = 900px.
        int width = UIHelper.getScreenWidth(App.instance) - DensityHelper.dpToPx(30.0F) * 2;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setLayout(width, height);
    }

}
