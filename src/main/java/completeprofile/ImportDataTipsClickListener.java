/*
 * Hides the view it is set on; the click acts only on the view passed in, so the stored fragment
 * and kind do not change what happens.
 */
package completeprofile;

import android.view.View;

import com.lorvavan.chat.module.profile.FillAgeFragment;

/** Kind 0: a click on the imported-data tip hides it. */
public final class ImportDataTipsClickListener implements View.OnClickListener {

    public final FillAgeFragment fragment;
    public final int kind;

    public ImportDataTipsClickListener(FillAgeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        view.setVisibility(View.GONE);
    }
}
