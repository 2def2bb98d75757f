/*
 * Loads an image from a URL into an image view whenever the imageUrl variable changes or the
 * binding is invalidated. setVariable and setImageUrl store the URL and set dirty bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and, if
 * either bit was set, passes the view and URL to ImageBindingAdapter.loadCategoryIcon.
 * Construction ends with invalidateAll, so the first pass loads even if no URL has been set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.BindingIds;
import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.mumu.videochat.R;

public final class LockedContentBinding extends UrlImageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 2 and 3 come from ids. Slot 0 holds the top FrameLayout, and slot 1 an
        // ImageView that has no entry here and is passed first to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_bg, 2);
        sViewsWithIds.put(R.id.unlock, 3);
    }

    public LockedContentBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LockedContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            );
        FrameLayout contentBg = (FrameLayout) bindings[2];
        this.imageView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    /**
     * The only variable id that setVariable accepts; setImageUrl also reports it through
     * notifyPropertyChanged.
     */
    private static final int OBJ_ID = 62;

    public long mDirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not a String throws ClassCastException, while null passes through as a
        // null URL. Any other id returns false and stores nothing.
        if (OBJ_ID == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            // ORing in 0x1 keeps bit 0x2 if a full invalidate is still pending, so neither request
            // is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(OBJ_ID);
        super.requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        // Example: flags are 0x2 after invalidateAll alone, 0x1 after setImageUrl alone and 0x3
        // after both. Each is nonzero against 0x3, so the image loads once per pass however many
        // setters ran before it.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadCategoryIcon(this.imageView, imageUrl);
        }
    }
}
