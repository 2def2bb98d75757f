/*
 * Binds an emoji item whose root holds a rounded avatar and an emoji image, and has no variables
 * of its own. The only view update loads LiveUtils.getImageUrl() into the avatar as a circle
 * image, which d performs when bit 0x1 is set. Only O sets that bit, so the image loads on the
 * first pass and again after each O call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.mumu.videochat.R;

public final class EmojiItemBinding extends AvatarBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.iv_emoji, 2);
    }

    public EmojiItemBinding(android.view.View root, DataBindingComponent bindingComponent) {
        // Three views: index 0 is the root layout, 1 is a RoundedImageView passed to the base
        // type, and 2 is the emoji image found by id.
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap), bindingComponent);
    }

    // Lets the view array be mapped before the super constructor runs
    private EmojiItemBinding(android.view.View root, Object[] bindings, DataBindingComponent bindingComponent) {
        super(root, (ImageView) bindings[2], (RoundedImageView) bindings[1], bindingComponent);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        avatar.setTag(null);
        mboundView0.setTag(null);
        root.setTag(q0.a_2.dataBinding, this);
        O();
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The URL is fetched at bind time, so each pass picks up whatever LiveUtils returns at
        // that moment.
        if ((dirtyFlags & 0x1L) != 0) {
            ImageBindingAdapter.loadCircleImage(avatar, LiveUtils.getImageUrl());
        }
    }

    @Override
    public final boolean K() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void O() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        e0();
    }

    @Override
    public final boolean c0(int localFieldId, int index, Object variable) {
        switch(localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public final boolean f0(int localFieldId, Object variable) {
        return true;
    }
}
