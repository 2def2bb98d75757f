/*
 * Observes the view model's confirmAgeData and shows the loading mask of FillAgeFragment while it
 * is true.
 */
package completeprofile;

import android.view.View;

import com.lorvavan.chat.module.profile.FillAgeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows the loading mask while the profile submit runs. */
public final class ConfirmAgeDataHandler implements Function1<Boolean, Unit> {

    public final FillAgeFragment fragment;

    public ConfirmAgeDataHandler(FillAgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean running) {
        if (fragment.binding != null) {
            // True shows the mask; false or null hides it. No binding means the view is gone, and
            // the update is skipped.
            fragment.binding.maskLoading.setVisibility(Boolean.TRUE.equals(running) ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }
}
