/*
 * Concrete binding for a user profile header: a ConstraintLayout with a background image, an id
 * image, avatar and avatar-review images, a VIP logo, a bottom panel, a name text, a login button
 * layout and an edit image. It binds no data, so apart from wiring the views it keeps only a
 * dirty-flag word. The public constructor builds a ten-slot view array using sViewsWithIds. The
 * private constructor passes eight views to UserProfileBindingBase, tags the root and calls O. d
 * clears the flags, K reports whether any remain, and f0 accepts every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.mumu.videochat.R;

public final class UserProfileBinding2 extends UserProfileBindingBase {

    /**
     * Maps nine view ids to slots 1 to 9; slot 0 is not mapped and is read as the
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.user_id, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.avatar_review, 4);
        sViewsWithIds.put(R.id.vip_logo, 5);
        // Refers to the same R class as the import, written out in full.
        sViewsWithIds.put(com.mumu.videochat.R.id.bottom, 6);
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.login, 8);
        sViewsWithIds.put(R.id.mine_edit, 9);
    }
    /**
     * Starts with all bits set; O replaces it with 0x1, so K reads true until d runs.
     */
    public long mDirtyFlags = -1L;

    public UserProfileBinding2(View root, DataBindingComponent bindingComponent) {
        // The length 10 is slot 0 plus the nine mapped ids.
        this(bindingComponent, root, b0(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private UserProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the slots in the order 3, 4, 6, 8, 9, 2, 7, 5. Slot 1, the top
        // background, is mapped but not passed to it.
        super(bindingComponent, root,
            (RoundedImageView) bindings[3],
            (RoundedImageView) bindings[4],
            (ConstraintLayout) bindings[6],
            (BasicButtonLayout) bindings[8],
            (ImageView) bindings[9],
            (ImageView) bindings[2],
            (TextView) bindings[7],
            (ImageView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        O();
    }

    @Override
    public void d() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean K() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void O() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        e0();
    }

    @Override
    public boolean f0(int variableId , Object variable)  {
        return true;
    }

    @Override
    public boolean c0(int sourceId , int fieldId, Object observable) {
        return false;
    }
}
