/*
 * Handles the answer to an unblock request for one jid: either way the confirm dialog closes, and
 * on success the list is rebuilt without that user's rows.
 */
package callbacks;

import co.weldania.core.dao.User;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.setting.BlackListActivity;
import com.lorvavan.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * After an unblock, closes the confirm dialog and drops the user from the list; a failure shows
 * the server's message.
 */
public final class UnblockCallback implements ApiCallback<Void> {

    public final BlackListActivity activity;
    public final String jid;

    public UnblockCallback(BlackListActivity activity, String jid) {
        this.activity = activity;
        this.jid = jid;
    }

    @Override
    public void onSuccess(Void unused) {
        // The dialog is dismissed on success and on failure alike.
        if (activity.unblockDialog != null) {
            activity.unblockDialog.dismiss();
        }
        // Nothing is left to filter when there is no binding or the adapter holds no items.
        if (activity.binding == null || activity.binding.recyclerView.getAdapter().items == null) {
            return;
        }
        // A new list is built and set, rather than the adapter's list being changed in place.
        List<Object> remaining = new ArrayList<>();
        for (Object item : activity.binding.recyclerView.getAdapter().items) {
            // Non-User items are always kept, and every User whose entity id equals jid is
            // dropped; for example, with jid "x", the users [x, y] become [y].
            if (!(item instanceof User) || !jid.equals(((User) item).getEntityID())) {
                remaining.add(item);
            }
        }
        activity.binding.recyclerView.setData(remaining);
    }

    @Override
    public void onFail(String msg) {
        if (activity.unblockDialog != null) {
            activity.unblockDialog.dismiss();
        }
        // The server's message is shown as it is.
        UIHelper.showToast(msg);
    }
}
