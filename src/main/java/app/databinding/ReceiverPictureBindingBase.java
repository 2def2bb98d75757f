/*
 * Holds the views of the received picture item: an image, a MultiLayerImageView, a text and a
 * rounded user icon. It also keeps a visibility flag that subclasses set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.MultiLayerImageView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Base of ReceiverPictureBinding (views in constructor order).
 */
public abstract class ReceiverPictureBindingBase extends ViewDataBinding {

    public final ImageView imageView;
    public final MultiLayerImageView receiverPicture;
    public final TextView textView;
    public final RoundedImageView userIcon;

    /**
     * Defaults to false, and only setReceiverVisible in a subclass can change it.
     */
    protected boolean receiverVisible;

    public abstract void setReceiverVisible(boolean receiverVisible);

    public ReceiverPictureBindingBase(Object bindingComponent, View root, ImageView imageView, MultiLayerImageView receiverPicture, TextView textView, RoundedImageView userIcon) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
        this.receiverPicture = receiverPicture;
        this.textView = textView;
        this.userIcon = userIcon;
    }
}
