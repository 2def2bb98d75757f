/*
 * Fills the language list once the response has arrived. It sizes the dialog container to fit the
 * rows, installs LanguageItemFactory and the items, and sets the confirm button from the
 * preselected languages. It then logs the dialog show event with those languages.
 * LanguageResponseHandler posts it as a Runnable on the container.
 */
package app.viewstate;

import android.view.View;
import android.view.ViewGroup;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

import app.databinding.BaseSelectionBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LanguageListLayouter implements Runnable {

    public final LanguageResponseHandler parent;
    public final VCProto.UserLanguageInfo[] infos;

    public LanguageListLayouter(LanguageResponseHandler parent, VCProto.UserLanguageInfo[] infos) {
        this.parent = parent;
        this.infos = infos;
    }

    @Override
    public void run() {
        LanguagePreferenceDialog dialog = parent.dialog;
        int DEFAULT_FLAG = LanguagePreferenceDialog.DEFAULT_FLAG;

        VCProto.UserLanguageInfo[] model = this.infos;

        int itemHeight = 52;
        // Each row counts as 52dp, converted to pixels once and multiplied by the item count.
        int listHeight = model.length * DeviceInfo.dpToPx(itemHeight); //calculate current list view's height

        int MIN_LIST_HEIGHT = 96;
        int MAX_LIST_HEIGHT = 388;
        // The list height is clamped to 96..388dp: 1 item (52dp) becomes 96dp, 5 items give 260dp,
        // and 10 items (520dp) are cut to 388dp.
        int finalListHeight = Math.max(DeviceInfo.dpToPx(MIN_LIST_HEIGHT), listHeight); //compare with min height
        finalListHeight = Math.min(DeviceInfo.dpToPx(MAX_LIST_HEIGHT), finalListHeight); //compare with max height

        ViewGroup.LayoutParams params = ((BaseSelectionBinding) dialog.binding).container.getLayoutParams();

        // The container height is the clamped list plus the measured header and confirm button
        // plus 50dp of bottom padding. A view that has not been measured yet adds 0.
        int currentBottomPadding = 50;
        //set root view's height
        params.height = finalListHeight +
                ((BaseSelectionBinding) dialog.binding).headerView.getMeasuredHeight() +
                ((BaseSelectionBinding) dialog.binding).confirmButton.getMeasuredHeight() +
                DeviceInfo.dpToPx(currentBottomPadding);

        ((BaseSelectionBinding) dialog.binding).container.setLayoutParams(params);

        ((BaseSelectionBinding) dialog.binding).selectionList.setVisibility(View.VISIBLE); //show list

        ((BaseSelectionBinding) dialog.binding).selectionList.init(new LanguageItemFactory(dialog));

        // The array is copied into a new list, which is handed to setData.
        final ArrayList<VCProto.UserLanguageInfo> items = new ArrayList<>();
        Collections.addAll(items, model);

        ((BaseSelectionBinding) dialog.binding).selectionList.setData(items);

        // This call also sets the dialog's lastSelectedIndex to the last preselected row. In
        // single choice, the first tap on another row clears that row.
        final List selectedLanguages = dialog.getSelectedLanguages();
        if (selectedLanguages.size() > 0) {
            ((BaseSelectionBinding) dialog.binding).confirmButton.setBackgroundResource(R.drawable.btn_permission_request);
            ((BaseSelectionBinding) dialog.binding).confirmButton.setEnabled(true);
        } else {
            ((BaseSelectionBinding) dialog.binding).confirmButton.setBackgroundResource(R.drawable.btn_langeuage_preference_normal);
            ((BaseSelectionBinding) dialog.binding).confirmButton.setEnabled(false);
        }

        LanguagePreferenceDialog.trackSelection(dialog.source, "event_language_preference_dialog_show", selectedLanguages);
    }
}
