/*
 * Handles a tap on one row of the language list by changing the selected flags in the adapter's
 * items, then refreshing the list and the confirm button. The dialog's maxChoices picks the mode:
 * 1 moves a single selection from lastSelectedIndex to the tapped row, and any other value toggles
 * the row within the maxChoices limit. It reads and writes the dialog's lastSelectedIndex, which
 * getSelectedLanguages also rewrites, so both decide which row counts as last chosen.
 */
package app.viewstate;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;

import app.databinding.BaseSelectionBinding;

import java.util.List;

public final class LanguageItemClickListener implements View.OnClickListener {

    public final LanguageItemFactory factory;

    /**
     * Adapter index of the row and its item, captured at bind time by LanguageItemFactory.
     */
    public final int position;
    public final VCProto.UserLanguageInfo info;

    public LanguageItemClickListener(LanguageItemFactory factory,
                                     int position, VCProto.UserLanguageInfo info) {
        this.factory = factory;
        this.position = position;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        LanguageItemFactory factory = this.factory;
        LanguagePreferenceDialog dialog = factory.dialog;
        int DEFAULT_FLAG = LanguagePreferenceDialog.DEFAULT_FLAG;

        LanguagePreferenceDialog dialog2;

        ViewDataBinding binding = dialog.binding;
        // Without a binding there is no list to update, so the tap is dropped.
        if (binding == null) {
            return;
        }

        LanguagePreferenceDialog dialog1 = factory.dialog;
        // Until LanguageListLayouter has installed the adapter and its data, the tap changes
        // nothing.
        if (((BaseSelectionBinding) dialog1.binding).selectionList.getAdapter() != null && ((BaseSelectionBinding) dialog1.binding).selectionList.getAdapter().items != null) {
            dialog2 = factory.dialog;
            VCProto.UserLanguageInfo d = info;
            int position = this.position;
            List dataList = ((BaseSelectionBinding) dialog2.binding).selectionList.getAdapter().items;

            boolean singleChoice = dialog2.maxChoices == 1;

            // Single choice: tapping the row already chosen changes nothing. Otherwise the
            // previous row is cleared. If lastSelectedIndex is -1 or out of range, get throws and
            // the error is ignored, and the finally block still marks the tapped item selected.
            if (singleChoice) {
                if (dialog2.lastSelectedIndex != position) {
                    try {
                        Object cell = dataList.get(dialog2.lastSelectedIndex);
                        if (cell instanceof VCProto.UserLanguageInfo) {
                            ((VCProto.UserLanguageInfo)cell).selected = false;
                        }
                    } catch (Exception ignored) {
                    } finally{
                        d.selected = true;
                    }
                }
            } else {
                // Multiple choice works on the item at position in the adapter list. A missing or
                // non-language item leaves the state as it is.
                Object cell = null;
                try {
                    cell = dataList.get(position);
                    if (cell instanceof VCProto.UserLanguageInfo) {
                        cell = (VCProto.UserLanguageInfo) cell;
                    } else {
                        cell = null;
                    }
                } catch (Exception e) {
                    cell = null;
                }

                if (cell != null) {
                    // An unselected row is selected only while fewer than maxChoices items are
                    // selected, and a selected row is always cleared. With maxChoices 3 and three
                    // rows already selected, a fourth tap is ignored until one row is cleared.
                    if (!((VCProto.UserLanguageInfo) cell).selected) {

                        boolean reachedLimit;
                        ViewDataBinding binding1 = dialog2.binding;
                        if (binding1 == null || ((BaseSelectionBinding) binding1).selectionList.getAdapter() == null || ((BaseSelectionBinding) dialog2.binding).selectionList.getAdapter().items == null) {
                            reachedLimit = false;
                        } else {
                            int selectedCount = 0;
                            for (Object language : ((BaseSelectionBinding) dialog2.binding).selectionList.getAdapter().items) {
                                if (language instanceof VCProto.UserLanguageInfo && ((VCProto.UserLanguageInfo) language).selected) {
                                    selectedCount ++;
                                }
                            }
                            reachedLimit = selectedCount >= dialog2.maxChoices;
                        }

                        if (!reachedLimit) {
                            ((VCProto.UserLanguageInfo) cell).selected = !((VCProto.UserLanguageInfo) cell).selected;
                        }
                    }
                    else {
                        ((VCProto.UserLanguageInfo) cell).selected = !((VCProto.UserLanguageInfo) cell).selected;
                    }
                }
            }
            ((BaseSelectionBinding) dialog2.binding).selectionList.getAdapter().notifyDataSetChanged();
            // getSelectedLanguages below overwrites this with the index of the last selected row
            // in list order, and leaves it as is when none is selected.
            dialog2.lastSelectedIndex = position;
            // The confirm button is enabled and styled as active only while at least one language
            // is selected.
            if (dialog2.getSelectedLanguages().size() > 0) {
                ((BaseSelectionBinding) dialog2.binding).confirmButton.setBackgroundResource(R.drawable.btn_permission_request);
                ((BaseSelectionBinding) dialog2.binding).confirmButton.setEnabled(true);
            } else {
                ((BaseSelectionBinding) dialog2.binding).confirmButton.setBackgroundResource(R.drawable.btn_langeuage_preference_normal);
                ((BaseSelectionBinding) dialog2.binding).confirmButton.setEnabled(false);
            }
        }
    }
}
