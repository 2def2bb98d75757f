/*
 * Builds the content view for a reminder dialog by inflating dialog_reminder through data binding
 * and records an analytics event each time the view is built.
 */
package com.lorvavan.chat.ui.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;
import databinding.DialogReminderBinding;

public final class ReminderDialog extends BaseDialog {

    public DialogReminderBinding binding;

    public ReminderDialog(FragmentActivity context) {
        super(context);
    }

    @Override
    public final View createView(FrameLayout container) {
        AnalyticsEvents.trackEvent("event_details_visitor_dialog_show");
        // attachToRoot is false, so the layout is handed back to the caller instead of being added
        // to container here; the binding stays in a public field for callers to reach its views.
        binding = (DialogReminderBinding) DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.dialog_reminder, container, false);
        return binding.d;
    }
}
