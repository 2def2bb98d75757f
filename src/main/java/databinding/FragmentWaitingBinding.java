/*
 * Binds layout fragment_waiting. mapBindings resolves only the root slot, and the constructor
 * looks up six views itself with findViewById under the root. Four of those views are also
 * published under a second field name. Each alias holds the same reference as its source, so code
 * using either name reaches the same view. No variable is held, so the dirty flag only tracks the
 * initial pass, set by invalidateAll and cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout fragment_waiting: slot 0 is the root, the views below are found by id.
 */
public final class FragmentWaitingBinding extends ViewDataBinding  {

    /** Views the screens reach by these names; found by id under the root. */
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.ImageView ivBlurBackground;
    public final com.lorvavan.chat.ui.widgets.video.ExoVideoView videoView;
    public final android.widget.ImageView avatarImage;
    public final com.lorvavan.chat.ui.widgets.drawable.RoundedImageView ivAvatar;
    public final android.widget.TextView timeText;
    public final com.lorvavan.chat.ui.widgets.video.ExoVideoView videoPlayer; // = videoView, under the name the screens use
    public final android.widget.ImageView albumImage; // = avatarImage, under the name the screens use
    public final android.widget.ImageView coverView; // = ivBlurBackground, under the name the screens use
    public final com.lorvavan.chat.ui.widgets.drawable.RoundedImageView placeholder; // = ivAvatar, under the name the screens use

    /**
     * Left empty, so mapBindings resolves no child view, and the fields below are filled by
     * explicit lookups instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }

    public FragmentWaitingBinding(View root, DataBindingComponent bindingComponent) {
        // One slot, index 0, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private FragmentWaitingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // findViewById returns null when the id is not under root, so a field stays null if its
        // view is absent.
        this.containerLayout = root.findViewById(com.mumu.videochat.R.id.container_layout);
        this.ivBlurBackground = root.findViewById(com.mumu.videochat.R.id.iv_blur_background);
        this.videoView = root.findViewById(com.mumu.videochat.R.id.video_view);
        this.avatarImage = root.findViewById(com.mumu.videochat.R.id.avatar_image);
        this.ivAvatar = root.findViewById(com.mumu.videochat.R.id.iv_avatar);
        this.timeText = root.findViewById(com.mumu.videochat.R.id.time_text);
        // The aliases copy references that have already been looked up, so they must come after
        // the lookups.
        this.videoPlayer = this.videoView;
        this.albumImage = this.avatarImage;
        this.coverView = this.ivBlurBackground;
        this.placeholder = this.ivAvatar;
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The tag lets the library find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the initial pass as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as not handled.
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
