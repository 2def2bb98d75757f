/*
 * Handles a tap on a language option in LanguageEditActivity. The tapped view's tag is taken as
 * the locale code, confirm is enabled only when that code differs from originalLocale, and
 * checkSelected refreshes the marks.
 */
package fg;

import android.view.View;

import com.lorvavan.chat.module.mine.edit.LanguageEditActivity;

public final class LanguageTagClickListener implements View.OnClickListener {
    public final LanguageEditActivity activity;

    public LanguageTagClickListener(LanguageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String code = (String) v.getTag();
        LanguageEditActivity editActivity = activity;
        editActivity.selectedLocale = code;
        editActivity.binding.toolbar.setConfirmEnabled(!editActivity.selectedLocale.equals(editActivity.originalLocale));
        editActivity.checkSelected();
    }
}
