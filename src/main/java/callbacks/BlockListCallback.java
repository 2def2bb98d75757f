/*
 * Fills the block-list screen's recycler view with the users loaded from the API, or stops its
 * refresh indicator and shows a failure toast.
 */
package callbacks;

import co.weldania.core.dao.User;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.setting.BlackListActivity;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import java.util.List;

/**
 * Shows the loaded block list; on failure the list stops refreshing and a toast says so.
 */
public final class BlockListCallback implements ApiCallback<List<User>> {

    public final BlackListActivity activity;

    public BlockListCallback(BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<User> users) {
        // With no binding there is no list to fill, so the loaded users are dropped.
        if (activity.binding != null) {
            activity.binding.recyclerView.setData(users);
        }
    }

    @Override
    public void onFail(String msg) {
        if (activity.binding != null) {
            activity.binding.recyclerView.stopRefreshing();
        }
        // The toast needs only the activity's resources, so it is shown even when the binding is
        // null.
        UIHelper.showToast(activity.getResources().getString(R.string.load_failed));
    }
}
