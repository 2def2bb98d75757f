package app.mainentry;

import android.view.View;

import app.vip.VipSubItem;
import app.vip.VipSubItemBinder;

/**
 * Shared click listener; action picks the branch and target/payload must have the types that
 * branch casts to.
 */
public final class MainEntryClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;

    public final Object payload;

    public MainEntryClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 3:
                // A subscription card was picked: hand the item to the binder's callback.
                ((VipSubItemBinder) target).clickListener.onItemClick((VipSubItem) payload);
                break;
            default:
                break;
        }
    }
}
