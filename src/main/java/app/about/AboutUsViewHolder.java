/*
 * Turns a tap on an about-screen row into navigation. The holder registers itself as the row's
 * click handler. On a tap it uses the row's layout position to pick a destination: either a web
 * page whose address comes from a string resource, or the contact screen. Each destination opens
 * with the same slide transition.
 */
package app.about;

import android.content.Intent;
import android.view.View;

import com.lorvavan.chat.module.setting.about.AboutUsActivity;
import com.lorvavan.chat.module.setting.about.adapter.AboutUsItemView;
import com.lorvavan.chat.module.setting.contact.ContactUsActivity;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import adapter.BaseViewHolder;

/**
 * shows item of {@link AboutUsAdapter}.
 */
public final class AboutUsViewHolder extends BaseViewHolder<AboutUsItemView>
        implements View.OnClickListener {

    public final AboutUsListener listener;

    public AboutUsViewHolder(AboutUsItemView itemView, AboutUsListener listener) {
        super(itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when no listener was given. The listener is also the activity that
        // launches the pages, so it must be an AboutUsActivity or the cast fails.
        AboutUsListener listener = this.listener;
        if (listener != null) {
            int which = getLayoutPosition();
            AboutUsActivity activity = (AboutUsActivity) listener;
            // Rows 0, 1 and 2 open the policy page, the service page and the contact screen; any
            // other position is ignored.
            if (which == 0) {
                UIHelper.openUrl(activity, activity.getResources().getString(R.string.policy_url));
                activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            } else if (which == 1) {
                UIHelper.openUrl(activity, activity.getResources().getString(R.string.service_url));
                activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            } else if (which == 2) {
                activity.startActivity(new Intent(activity, ContactUsActivity.class));
                activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        }
    }

    public interface AboutUsListener {
    }
}
