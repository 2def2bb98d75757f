package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.video.ExoVideoView;

/**
 * Base of VideoPlayerBinding (views in constructor order).
 */
public abstract class LiveVideoBinding extends ViewDataBinding {

    public final ImageView ivMask;
    public final FrameLayout layer;
    public final ProgressBar progressBar;
    public final ExoVideoView videoView;
    /** The same views under the names the screens use. */
    public final FrameLayout playerLayout;
    /** The same views under the names the screens use. */
    public final FrameLayout lockContainer;
    public final ImageView placeholder;
    public final ImageView cover;

    public LiveVideoBinding(Object bindingComponent, View root, ImageView ivMask, FrameLayout layer, ProgressBar progressBar, ExoVideoView videoView) {
        super(root, 0, bindingComponent);
        this.ivMask = ivMask;
        this.layer = layer;
        this.progressBar = progressBar;
        this.videoView = videoView;
        this.playerLayout = layer;
        this.lockContainer = layer;
        this.placeholder = root.findViewById(com.mumu.videochat.R.id.placeholder);
        this.cover = root.findViewById(com.mumu.videochat.R.id.cover);
    }
}
