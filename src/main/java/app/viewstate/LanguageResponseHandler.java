/*
 * Observes the language list response. A null or empty list shows a connection toast and closes
 * the dialog. Otherwise it stores maxChoices, shows the count hint when more than one choice is
 * allowed, posts LanguageListLayouter to fill the list and hides the loading view.
 */
package app.viewstate;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.lorvavan.chat.App;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;

import app.databinding.BaseSelectionBinding;

/**
 * @see LanguageViewModel#userLanguage
 */
public final class LanguageResponseHandler implements Observer {

    public final LanguagePreferenceDialog dialog;

    public LanguageResponseHandler(LanguagePreferenceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object obj) {
        VCProto.UserLanguageResponse response = (VCProto.UserLanguageResponse)obj;
        LanguagePreferenceDialog dialog = this.dialog;
        // This failure check runs before the binding check, so an empty response still closes the
        // dialog.
        if (response == null || response.userLanguageInfos == null || response.userLanguageInfos.length <= 0) {
            Toast.makeText(App.instance, App.instance.getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show();
            dialog.dismissAllowingStateLoss();
            return;
        }

        int DEFAULT_FLAG = LanguagePreferenceDialog.DEFAULT_FLAG;

        ViewDataBinding binding1 = dialog.binding;
        if (binding1 == null) {
            return;
        }

        // Stored before the list is built, so click handling sees the right mode.
        dialog.maxChoices = response.maxChoices;

        if (dialog.maxChoices > 1) {
            ((BaseSelectionBinding) dialog.binding).countText.setVisibility(View.VISIBLE);
            ((BaseSelectionBinding) dialog.binding).countText.setText(App.instance.getString(R.string.language_dialog_select_count, dialog.maxChoices));
        } else {
            ((BaseSelectionBinding) dialog.binding).countText.setVisibility(View.GONE);
        }

        // The posted layouter runs later on the UI thread and reads the header and button heights
        // at that point.
        VCProto.UserLanguageInfo[] infos = response.userLanguageInfos;
        ((BaseSelectionBinding) dialog.binding).container.post(new LanguageListLayouter(this, infos)); //show user language list

        ((BaseSelectionBinding) dialog.binding).loadingView.setVisibility(View.GONE);

    }
}
