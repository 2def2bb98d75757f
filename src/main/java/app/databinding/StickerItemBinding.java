/*
 * Abstract holder for a sticker cell's container and overlay view, with a CancelListener field
 * named sticker whose setter subclasses supply.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import callbacks.CancelListener;

public abstract class StickerItemBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final View overlay;

    public CancelListener sticker;

    public StickerItemBinding(Object _bindingComponent, View _root,
                              LinearLayout container, View overlay) {
        super(_root, 0, _bindingComponent);

        this.container = container;
        this.overlay = overlay;

    }

    /**
     * The public field is not assigned here, so storing it is up to the subclass.
     */
    public abstract void setSticker(CancelListener sticker);


}
