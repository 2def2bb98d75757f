/*
 * Abstract data-binding base that holds an ImageView cover, an ExoVideoView player and a
 * FrameLayout container, all non-null and final. A subclass passes them after the binding
 * component and root view, in the order cover, player, container.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.video.ExoVideoView;

public abstract class VideoFrameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cover;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ExoVideoView player;
    public VideoFrameBinding(Object _bindingComponent, View _root
        , ImageView cover, ExoVideoView player, FrameLayout container
    ) {
        super(_root, 0, _bindingComponent);
        this.cover = cover;
        this.player = player;
        this.container = container;
    }

}
