/*
 * Asks FillAgeFragment to recompute its submit state after each edit of the field it is attached
 * to; the before and during hooks do nothing, so only the finished text counts.
 */
package completeprofile;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorvavan.chat.module.profile.FillAgeFragment;

/** Watches the nickname field and recomputes whether submit is enabled. */
public final class AnimatorEndListener implements TextWatcher {

    public final FillAgeFragment fragment;

    public AnimatorEndListener(FillAgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Also runs when the field is cleared, so emptying it updates the submit state too.
        fragment.updateSubmitState();
    }
}
