/*
 * Abstract binding holding final references to a settings list screen's views. These are three
 * TextView labels, a divider, a search field, a frame container, two LinearLayouts, a
 * ConstraintLayout, a RecyclerView, a SwitchButton and eight ImageButtons. The constructor
 * forwards root and component to ViewDataBinding and copies every view argument into the field at
 * the same position. It binds no variables or listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.utility.SwitchButton;

public abstract class ListSettingsBinding extends ViewDataBinding {
    /**
     * Public and final, so callers use the views directly and none can be replaced after
     * construction.
     */
    public final TextView tvLabelTop;
    public final TextView tvLabelBottom;
    public final View viewDivider;
    public final EditText etSearch;
    public final FrameLayout flContainer;
    public final ImageButton btnBack;
    public final ImageButton btnMore;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutRight;
    public final ConstraintLayout clRoot;
    public final ImageButton btnAdd;
    public final RecyclerView rvItems;
    public final ImageButton btnEdit;
    public final ImageButton btnDelete;
    public final TextView tvHint;
    public final SwitchButton switchToggle;
    public final ImageButton btnFilter;
    public final ImageButton btnSort;
    public final ImageButton btnRefresh;

    /**
     * Parameter names differ from field names, so position decides the pairing. For example,
     * btnEditSetting, the fourteenth view argument, lands in btnDelete, and setttingsTitle lands
     * in tvHint.
     */
    public ListSettingsBinding(Object obj, View view, TextView tvItemLabel1, TextView tvItemLabel2,
            View divider, EditText etSearch, FrameLayout flIcons, ImageButton btnStartSetting,
            ImageButton btnTopRight, LinearLayout ll1, LinearLayout ll2,
            ConstraintLayout setttingsBoxContainer, ImageButton btnAddSetting,
            RecyclerView rvMenuTabItems, ImageButton btnInviteFriendsSettingButton,
            ImageButton btnEditSetting, TextView setttingsTitle, SwitchButton switchButton,
            ImageButton btnFramesViaFreePro, ImageButton btnPurchaseGemsVipSettings,
            ImageButton faqHelpCenterButton) {
        // Runs before the field assignments, as Java requires; view is the root, obj the component
        // and 0 the middle argument.
        super(view, 0, obj);
        this.tvLabelTop = tvItemLabel1;
        this.tvLabelBottom = tvItemLabel2;
        this.viewDivider = divider;
        this.etSearch = etSearch;
        this.flContainer = flIcons;
        this.btnBack = btnStartSetting;
        this.btnMore = btnTopRight;
        this.layoutLeft = ll1;
        this.layoutRight = ll2;
        this.clRoot = setttingsBoxContainer;
        this.btnAdd = btnAddSetting;
        this.rvItems = rvMenuTabItems;
        this.btnEdit = btnInviteFriendsSettingButton;
        this.btnDelete = btnEditSetting;
        this.tvHint = setttingsTitle;
        this.switchToggle = switchButton;
        this.btnFilter = btnFramesViaFreePro;
        this.btnSort = btnPurchaseGemsVipSettings;
        this.btnRefresh = faqHelpCenterButton;
    }
}
