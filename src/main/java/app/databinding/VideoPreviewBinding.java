/*
 * Abstract binding base for a video preview layout, keeping final references to a rounded avatar,
 * an image, a scroll view and a video view that a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.NoFocusScrollView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.lorvavan.chat.ui.widgets.video.ExoVideoView;

public abstract class VideoPreviewBinding extends ViewDataBinding {
    public final RoundedImageView avatar;
    public final ImageView imageView;
    public final NoFocusScrollView scrollView;
    public final ExoVideoView videoView;

    /**
     * Each view argument is stored in the field of matching type; none are null-checked.
     */
    public VideoPreviewBinding(Object obj, View view, RoundedImageView roundedImageView, ImageView imageView, NoFocusScrollView noFocusScrollView, ExoVideoView exoVideoView) {
        super(view, 0, obj);
        this.avatar = roundedImageView;
        this.imageView = imageView;
        this.scrollView = noFocusScrollView;
        this.videoView = exoVideoView;
    }
}
