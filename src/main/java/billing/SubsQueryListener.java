/*
 * Passes the result of SubscribeDialogHelper's "subs" history query to launchSubscribePage, which
 * opens the subscription page and tears the helper down.
 */
package billing;

import com.android.billingclient.api.n_2;

import java.util.List;

public final class SubsQueryListener implements n_2 {
    public final SubscribeDialogHelper helper;

    public SubsQueryListener(SubscribeDialogHelper subscribeDialogHelper) {
        this.helper = subscribeDialogHelper;
    }

    @Override
    public final void a(List list) {
        SubscribeDialogHelper.launchSubscribePage(this.helper, list);
    }
}
