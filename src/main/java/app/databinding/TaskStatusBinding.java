/*
 * Binds a status card layout whose ids come in four numbered groups, each with a coin count text,
 * two tag background views, an image and connecting line views. The constructor reads views by the
 * slots in sViewsWithIds and passes twenty of them, including the CardView at slot 0, to
 * ProfileCardsBinding. There are no data variables, so O(), K() and d() only set, test and clear
 * mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

public final class TaskStatusBinding extends ProfileCardsBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public TaskStatusBinding(View root, DataBindingComponent bindingComponent) {
        // 29 is one more than the highest mapped slot, 28 (image_status_tag_4).
        this(root, bindingComponent, ViewDataBinding.b0(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private TaskStatusBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order: the six line views (8, 11, 15, 18, 22, 25), reward_get_coins_desc (2),
        // the CardView (0), the eight tag backgrounds (5, 6, 12, 13, 19, 20, 26, 27), then the
        // four coin counts (4, 10, 17, 24). Slots 1, 3, 7, 9, 14, 16, 21, 23 and 28 are mapped but
        // not read.
        super(bindingComponent, root, (View) bindings[8], (View) bindings[11], (View) bindings[15], (View) bindings[18], (View) bindings[22], (View) bindings[25], (TextView) bindings[2], (CardView) bindings[0], (View) bindings[5], (View) bindings[6], (View) bindings[12], (View) bindings[13], (View) bindings[19], (View) bindings[20], (View) bindings[26], (View) bindings[27], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[17], (TextView) bindings[24]);
        this.mDirtyFlags = -1L;
        // Clears card's plain tag; the keyed tag set on root next is separate.
        this.card.setTag(null);
        root.setTag(bindingtags.TagKeys.dataBinding, this);
        O();
    }

    @Override
    public final boolean f0(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Bit 1 is the only flag set, so K() is true until d() clears it.
            this.mDirtyFlags = 1;
        }
        e0();
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void d() {
        // Nothing else runs here, since no view depends on a variable.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Slot numbers are the indexes the private constructor reads from bindings. For example,
        // group 2 uses 9 for its layout, 10 for its coin count, 11 for line_1_2, 12 and 13 for tag
        // backgrounds and 14 for its image, followed by 15 for line_2.
        sViewsWithIds.put(R.id.layout_status, 1);
        sViewsWithIds.put(R.id.reward_get_coins_desc, 2);
        sViewsWithIds.put(R.id.layout_status_1, 3);
        sViewsWithIds.put(R.id.text_coin_count_1, 4);
        sViewsWithIds.put(R.id.status_tag1_bg_1, 5);
        sViewsWithIds.put(R.id.status_tag1_bg_2, 6);
        sViewsWithIds.put(R.id.image_status_tag_1, 7);
        sViewsWithIds.put(R.id.line_1, 8);
        sViewsWithIds.put(R.id.layout_status_2, 9);
        sViewsWithIds.put(R.id.text_coin_count_2, 10);
        sViewsWithIds.put(R.id.line_1_2, 11);
        sViewsWithIds.put(R.id.status_tag2_bg_1, 12);
        sViewsWithIds.put(R.id.status_tag2_bg_2, 13);
        sViewsWithIds.put(R.id.image_status_tag_2, 14);
        sViewsWithIds.put(R.id.line_2, 15);
        sViewsWithIds.put(R.id.layout_status_3, 16);
        sViewsWithIds.put(R.id.text_coin_count_3, 17);
        sViewsWithIds.put(R.id.line_2_3, 18);
        sViewsWithIds.put(R.id.status_tag3_bg_1, 19);
        sViewsWithIds.put(R.id.status_tag3_bg_2, 20);
        sViewsWithIds.put(R.id.image_status_tag_3, 21);
        sViewsWithIds.put(R.id.line_3, 22);
        sViewsWithIds.put(R.id.layout_status_4, 23);
        sViewsWithIds.put(R.id.text_coin_count_4, 24);
        sViewsWithIds.put(R.id.line_3_4, 25);
        sViewsWithIds.put(R.id.status_tag4_bg_1, 26);
        sViewsWithIds.put(R.id.status_tag4_bg_2, 27);
        sViewsWithIds.put(R.id.image_status_tag_4, 28);
    }
}
