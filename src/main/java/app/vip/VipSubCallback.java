/*
 * One LiveData observer shared by three screens, with the owner's type chosen by the type field.
 * Type 0 treats the value as VIP subscription items: it hides the loading view, carries the
 * previous selection over to the new list and hands the list to the activity's adapter. Type 1
 * loads a permission list into the settings dialog's adapter. Any other type passes the value to a
 * Kotlin function. The owner is cast to match the type, so a wrong pairing throws a
 * ClassCastException.
 */
package app.vip;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.VipSubBinding;
import app.permission.PermissionSettingsDialog;

import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;
import com.lorvavan.chat.module.profile.FillAgeFragment;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;

public final class VipSubCallback implements Observer {
    public final Object owner;
    public final int type;

    public VipSubCallback(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0:
                NewVipSubActivity activity = (NewVipSubActivity) owner;
                int defaultIndex = NewVipSubActivity.DEFAULT_INDEX;
                final List<VipSubItem> skuItems = (List<VipSubItem>) o;

                // A null or empty list leaves the loading view showing and keeps the previous
                // list.
                if (skuItems == null || skuItems.isEmpty()) {
                    return;
                }

                ((VipSubBinding) activity.binding).loadingView.changeVisibility(View.GONE);
                Objects.toString(activity.selectedItem);
                // keep the previous selection if the same product is still offered
                for (int i = 0; i < skuItems.size(); i++) {
                    VipSubItem vipSubItem = skuItems.get(i);
                    // When nothing was selected before, this loop changes nothing and the items
                    // keep their own selected flags.
                    if (activity.selectedItem != null) {
                        if (TextUtils.equals(activity.selectedItem.sku.getProductId(), vipSubItem.sku.getProductId())) {
                            activity.selectedItem = vipSubItem;
                            // The matching item becomes the selection even when it is disabled,
                            // but it is only marked selected if it is enabled.
                            vipSubItem.selected = vipSubItem.enabled;
                        } else {
                            vipSubItem.selected = false;
                        }
                    }
                }

                // With no earlier selection, the first item already flagged selected is used; if
                // none is flagged, the selection stays null.
                if (activity.selectedItem == null) {
                    for (int i = 0; i < skuItems.size(); i++) {
                        if (skuItems.get(i).selected) {
                            activity.selectedItem = skuItems.get(i);
                            break;
                        }
                    }
                }

                // The list is assigned directly rather than copied, so the adapter shares it with
                // the LiveData value.
                activity.mainAdapter.items = skuItems;
                activity.mainAdapter.notifyDataSetChanged();
                return;
            case 1:
                PermissionSettingsDialog dialog = (PermissionSettingsDialog) owner;
                List list = (List) o;
                ((PermissionSettingsDialog) dialog).permissionAdapter.setItems(list);
                ((PermissionSettingsDialog) dialog).permissionAdapter.notifyDataSetChanged();
                return;
            default:
                Function1 function = (Function1) owner;
                int defaultBirthYear = FillAgeFragment.DEFAULT_BIRTH_YEAR;
                function.invoke(o);
                return;
        }
    }
}
