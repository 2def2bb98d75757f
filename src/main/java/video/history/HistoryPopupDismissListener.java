/*
 * When the popup closes, enables the row view again that bindView disabled while the delete popup
 * was shown.
 */
package video.history;

import android.view.View;
import android.widget.PopupWindow;

public final class HistoryPopupDismissListener implements PopupWindow.OnDismissListener {
    public final View view;

    public HistoryPopupDismissListener(View view) {
        this.view = view;
    }

    @Override
    public void onDismiss() {
        this.view.setEnabled(true);
    }
}
