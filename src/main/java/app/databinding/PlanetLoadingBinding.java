/*
 * Binds a loading screen whose constraint-layout root holds a planet image, a loading image and a
 * show avatar view, each found by id. Nothing is bound from variables: O marks the binding dirty,
 * d clears the mark without touching any view, and K reports whether the mark is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.show.view.ShowAvatarView;
import com.mumu.videochat.R;

public final class PlanetLoadingBinding extends ShowAvatarBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.iv_planet, 1);
        viewIdMap.put(R.id.iv_loading, 2);
        viewIdMap.put(R.id.show_avatar, 3);
    }

    public PlanetLoadingBinding(android.view.View root, DataBindingComponent bindingComponent) {
        // Four views: index 0 is the root, which goes to the base type as a ConstraintLayout along
        // with indices 2, 1 and 3.
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap), bindingComponent);
    }

    // Lets the view array be mapped before the super constructor runs
    private PlanetLoadingBinding(android.view.View root, Object[] bindings, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[1], (ShowAvatarView) bindings[3]);
        this.root.setTag(null);
        root.setTag(q0.a_2.dataBinding, this);
        // Leaves the flag at 1, so K stays true until the first d pass.
        O();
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
    public final void d() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean f0(int localFieldId, Object variable) {
        return true;
    }
}
