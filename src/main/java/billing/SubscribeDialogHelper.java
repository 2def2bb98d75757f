/*
 * Opens the subscription management page from a helper that owns its own billing client. Once the
 * client connects, a "subs" history query selects the page. A failed connection falls back to the
 * general page. launchSubscribePage starts the view intent, then disconnects the client, dismisses
 * the wrapped dialog and clears both fields. SubscribeDismissListener does the same teardown when
 * the dialog closes.
 */
package billing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorvavan.chat.App;
import com.lorvavan.chat.ui.widgets.DialogWrapper;
import com.mumu.videochat.R;

import java.util.List;

import result.BillingState;

public final class SubscribeDialogHelper {
    public DialogWrapper dialog;
    public BooleanResultListener billingClient;

    public SubscribeDialogHelper() {
        Context context = App.instance;
        String billingPublicKey = context.getString(R.string.billing_public_key);
        this.billingClient = new BooleanResultListener(context, billingPublicKey);
        this.billingClient.stateListener = new callbacks.VoidResultListener() {
            @Override
            public final void onResult(BillingState state) {
                if (state.isSuccess()) {
                    billingClient.queryHistory("subs", new SubsQueryListener(SubscribeDialogHelper.this));
                } else {
                    launchSubscribePage(SubscribeDialogHelper.this, null);
                }
            }

            @Override
            public final void onDisconnect() {

            }
        };
    }

    /**
     * After the teardown below has cleared billingClient, further calls return without opening
     * anything.
     */
    public static void launchSubscribePage(SubscribeDialogHelper subscribeDialogHelper, List list) {
        if (subscribeDialogHelper.billingClient != null) {
            String packageName = App.instance.getString(R.string.google_subscribe_center);
            // The detail page is used only when the first list entry has a non-empty c() list. Its
            // first c() value and a fixed package string fill the detail format. Otherwise the
            // general subscribe-center string is used as it is, despite the variable's name.
            if (!(list == null || list.isEmpty() || ((com.android.billingclient.api.k_2) list.get(0)).c().isEmpty())) {
                packageName = (String) ((com.android.billingclient.api.k_2) list.get(0)).c().get(0);
                Context context = App.instance;
                packageName = context.getString(R.string.google_subscribe_detail, new Object[]{packageName, "com.mumu.videochat"});
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(packageName));
            intent.addFlags(268435456);
            App.instance.startActivity(intent);
            // Disconnect and dismiss errors are swallowed so that the fields below are still
            // cleared.
            try {
                if (subscribeDialogHelper.billingClient != null) {
                    subscribeDialogHelper.billingClient.disconnect();
                }
            } catch (Exception e) {
            }
            if (subscribeDialogHelper.dialog != null) {
                try {
                    if (subscribeDialogHelper.dialog.dialog != null && subscribeDialogHelper.dialog.dialog.isShowing()) {
                        subscribeDialogHelper.dialog.dialog.dismiss();
                    }
                } catch (Exception e2) {
                }
                subscribeDialogHelper.dialog.dialog = null;
            }
            subscribeDialogHelper.billingClient = null;
            subscribeDialogHelper.dialog = null;
        }
    }
}
