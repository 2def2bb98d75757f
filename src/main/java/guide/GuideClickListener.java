package guide;

import android.view.View;

/**
 * Tap on a guide overlay: hands it to the guide helper (next item or close).
 */
public final class GuideClickListener implements View.OnClickListener {

    public final GuideHelper helper;

    public GuideClickListener(GuideHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        helper.onOverlayClick();
    }
}
