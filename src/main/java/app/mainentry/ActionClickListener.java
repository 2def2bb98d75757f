/*
 * Dispatches a click to one of several unrelated handlers, chosen by the action code fixed at
 * construction. Each case casts target and payload to the types it expects, so a caller must pair
 * a code with matching objects or onClick throws ClassCastException. Code 0 opens the entry detail
 * page, 1 retries the result page URL, 2 forwards a coin SKU click, 3 opens a web-message link and
 * logs it, 4 hands a reply item to its adapter's listener, 5 shows a photo report dialog, 6 starts
 * an upgrade install, and every other code calls AgentFaqAdapter.a.
 */
package app.mainentry;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.billing.ui.coin.item.BuyCoinsView;
import com.lorvavan.chat.module.dialog.ReportDialogFragment;
import com.lorvavan.chat.module.live.VideoPhotoActivity;
import com.lorvavan.chat.module.upgrade.MigrateDialogActivity;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;
import app.databinding.BaseProductItemBinding;
import app.databinding.ProfileCardBinding3;
import app.databinding.WebPageBinding;
import app.peldario.ReplyItem;
import app.peldario.ReplyItemAdapter;
import chatmodel.WebJumpMessage;
import params.EventParams;

import net.aihelp.data.model.rpa.bot.Faq;
import net.aihelp.ui.adapter.cs.agent.AgentFaqAdapter;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value outside 0 to 6 falls to the default case.
     */
    public final int action;

    public final Object target;

    public final Object payload;

    public ActionClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                EntryIconCallback entryIconCallback = (EntryIconCallback) target;
                ViewGroup group = (ViewGroup) payload;
                // Only the main_entry view triggers tracking and navigation; clicks from views
                // with other ids do nothing.
                if (v.getId() == R.id.main_entry) {
                    AnalyticsEvents.trackActivityEntranceClick("suspend");
                    entryIconCallback.presenter.openDetail(group);
                }
                break;
            }
            case 1: {
                ResultPageHelper helper = (ResultPageHelper) target;
                String url = (String) payload;
                ((WebPageBinding) helper.binding).errorView.setVisibility(View.GONE);
                try {
                    WebViewUtils.loadUrl(((WebPageBinding) helper.binding).webView, url);
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.close();
                }
                break;
            }
            case 2:
                BuyCoinsView.onSkuItemClick((BuyCoinsView) target, (SkuItem) payload, v);
                break;
            case 3: {
                WebJumpMessage message = (WebJumpMessage) target;
                ProfileCardBinding3 binding = (ProfileCardBinding3) payload;
                // A null or empty url skips both the navigation and the event.
                if (!TextUtils.isEmpty(message.url)) {
                    UIHelper.openUrl(binding.d.getContext(), message.url);
                    String url = message.url;
                    EventParams params = AnalyticsEvents.newParams();
                    params.put("url", url);
                    AnalyticsEvents.getInstance().logEvent("event_web_message_click", params);
                }
                break;
            }
            case 4: {
                ReplyItemAdapter adapter = (ReplyItemAdapter) target;
                ReplyItem item = (ReplyItem) payload;
                ItemClickCallback clickCallback = adapter.listener;
                // The adapter may have no listener set, in which case the click is dropped.
                if (clickCallback != null) {
                    clickCallback.onItemClick(item);
                }
                break;
            }
            case 5: {
                // The target must be a VideoPhotoActivity; payload is the id handed to the report
                // dialog with the source detail_view_photos.
                FragmentActivity activity = (VideoPhotoActivity) target;
                String id = (String) payload;
                ReportDialogFragment.newInstance(id, "detail_view_photos")
                        .show(activity.getSupportFragmentManager(), "ReportFragment");
                break;
            }
            case 6: {
                MigrateDialogActivity activity = (MigrateDialogActivity) target;
                BaseProductItemBinding binding = (BaseProductItemBinding) payload;
                AnalyticsEvents.log("event_upgrade_force_dialog_install_click");
                // The loading bar appears only after startInstall has been called.
                activity.upgradeHelper.startInstall();
                binding.loadingBar.setVisibility(View.VISIBLE);
                break;
            }
            default:
                AgentFaqAdapter.a((AgentFaqAdapter) target, (Faq.FaqData) payload, v);
                break;
        }
    }
}
