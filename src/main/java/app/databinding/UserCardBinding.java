/*
 * Binds a User into a profile card: the name and entity ID go into two TextViews, and the gender
 * picks the badge background. setVariable routes id 43 to setUser, which stores the user, sets
 * dirty bit 0x1, notifies property 43 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under a lock and rewrites all three views when
 * either bit is set. Most mapped views are only handed to the base class and are not written here.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import co.weldania.core.dao.User;

import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.mumu.videochat.R;

public final class UserCardBinding extends UserCardBindingBase  {

    /**
     * Maps fourteen view IDs to slots 4 through 17. Slots 1 to 3 are not listed, and slot 0 is the
     * root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.user_icon, 4);
        viewIds.put(R.id.ll_anchor_online, 5);
        viewIds.put(R.id.iv_anchor_online, 6);
        viewIds.put(R.id.tv_anchor_online, 7);
        viewIds.put(R.id.user_details, 8);
        viewIds.put(R.id.ly_name, 9);
        viewIds.put(R.id.ll_country, 10);
        viewIds.put(R.id.iv_country, 11);
        viewIds.put(R.id.tv_country, 12);
        viewIds.put(R.id.fl_price, 13);
        viewIds.put(R.id.ll_price, 14);
        viewIds.put(R.id.tv_price, 15);
        viewIds.put(R.id.freeTv, 16);
        viewIds.put(R.id.ivVideoCall, 17);
    }

    public long dirtyFlags = -1L;

    public UserCardBinding(View root, DataBindingComponent bindingComponent) {
        // Eighteen slots are mapped: the root, slots 1 to 3 and the fourteen ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    private UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example, freeTv (slot
        // 16) comes first, and ivVideoCall (slot 17) comes fourth as a BasicButtonLayout.
        super(bindingComponent, root, (TextView) bindings[16], (ImageView) bindings[6], (ImageView) bindings[11], (BasicButtonLayout) bindings[17], (TextView) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[10], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[3], (LinearLayout) bindings[8], (RoundedImageView) bindings[4], (TextView) bindings[2]);
        FrameLayout priceFrame = (FrameLayout) bindings[13];
        LinearLayout priceLayout = (LinearLayout) bindings[14];
        LinearLayout nameLayout = (LinearLayout) bindings[9];
        userIdText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        genderBadge.setTag(null);
        nameText.setTag(null);
        root.setTag(q0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int sourceId, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        if (43 == localFieldId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUser(User User) {
        this.user = User;
        // Bit 0x1 means the user changed; it is combined with any bits already pending rather than
        // replacing them.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = this.user;
        java.lang.String androidDatabindingAdapterTextBindingAdapterTvNameUserGetName = null;
        int userGetGender2 = 0;
        java.lang.String userGetEntityID = null;
        boolean userGetGender = false;
        Drawable androidViewViewZergDrawableRoundRectanglePink = null;

        // All values are derived only when bit 0x1 or 0x2 is set. The drawable is loaded through
        // AppCompatResources with genderBadge's context, giving oval10pink for gender 2 and
        // oval10blue for any other value, for example 1 or 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null user leaves the name and ID null and the gender at 0, so the badge falls
                // to the blue drawable.
                if(user != null) {
                    // read user.name
                    androidDatabindingAdapterTextBindingAdapterTvNameUserGetName = user.getName();
                    // read user.entityID
                    userGetEntityID = user.getEntityID();
                    // read user.gender
                    userGetGender2 = user.getGender();
                }


                // read user.gender==2
                userGetGender = userGetGender2 == 2;
            if((dirtyFlags & 0x3L) != 0) {
                if(userGetGender) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read user.gender==2 ? @drawable/oval10pink : @drawable/oval10blue
                androidViewViewZergDrawableRoundRectanglePink = androidx.appcompat.content.res.AppCompatResources.getDrawable(genderBadge.getContext(), userGetGender ? R.drawable.oval10pink : R.drawable.oval10blue);
        }
        // Writes the entity ID and name through p0.a_2.a and the badge through
        // p0.b_2.setBackground, each with the values from the block above.
        if ((dirtyFlags & 0x3L) != 0) {
            p0.a_2.a(this.userIdText, userGetEntityID);
            p0.b_2.setBackground(this.genderBadge, androidViewViewZergDrawableRoundRectanglePink);
            p0.a_2.a(this.nameText, androidDatabindingAdapterTextBindingAdapterTvNameUserGetName);
        }
    }
}
