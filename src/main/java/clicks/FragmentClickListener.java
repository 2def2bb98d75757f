package clicks;

import android.view.View;

import app.chat.ChatMessageFragment;
import app.chat.RechargeClickListener;

/**
 * The app's own click handlers of fragments (a lambda group), picked by number.
 */
public final class FragmentClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public FragmentClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 8:
                // The free message bar's second part does what its text does: the VIP page.
                new RechargeClickListener((ChatMessageFragment) target, 0).onClick(v);
                return;
            default:
                throw new IllegalArgumentException("unknown click " + kind);
        }
    }
}
