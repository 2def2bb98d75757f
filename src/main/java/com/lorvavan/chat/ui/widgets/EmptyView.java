package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mumu.videochat.R;

/**
 * Empty state of a list: hidden until showEmptyData, which shows the prompt matching the list
 * (the "I liked" list, or the "liked me" list for VIPs and for others).
 */
public class EmptyView extends LinearLayout {
    private final TextView promptView;
    private boolean iLike;
    private boolean vip;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        promptView = new TextView(context);
        promptView.setGravity(Gravity.CENTER);
        addView(promptView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setILike(boolean iLike) {
        this.iLike = iLike;
    }

    public void setVIP(boolean vip) {
        this.vip = vip;
    }

    public void showEmptyData() {
        promptView.setText(iLike ? R.string.likeship_Iliked_empty_prompt
                : vip ? R.string.likeship_likedme_empty_prompt_vip : R.string.likeship_likedme_empty_prompt_no_vip);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Shows a load status: 0 no network, any other value a failed load. With data already listed
     * the view stays hidden (unless showOverData) and the failure is only toasted when notify is set.
     */
    public void showStatus(int status, boolean hasData, boolean notify, boolean showOverData) {
        int text = status == 0 ? R.string.error_no_network_des : R.string.load_failed;
        if (hasData && !showOverData) {
            setVisibility(GONE);
            if (notify) {
                Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        promptView.setText(text);
        setVisibility(VISIBLE);
    }

    /** A tap on the empty state (e.g. to retry a failed load) goes to listener. */
    public void setListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
