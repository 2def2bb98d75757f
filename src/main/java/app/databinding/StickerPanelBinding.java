/*
 * Abstract binding base for a sticker panel: a guide text, a close button, a RecyclerView of
 * stickers, a BeautyView and an effects guide text. The RecyclerView is reachable under two names,
 * stickerList and stickerRecycler, both set to the same instance.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvavan.chat.module.live.LiveType;
import com.lorvavan.chat.ui.widgets.BeautyView;

/**
 * Base of BeautyStickerBinding (views in constructor order).
 */
public abstract class StickerPanelBinding extends ViewDataBinding {

    public final TextView mGuideText;
    public final ImageView closeButton;
    public final RecyclerView stickerList;
    public final BeautyView bvSticker;
    public final TextView tvGuideEffects;
    /** The same views under the names the screens use. */
    public final RecyclerView stickerRecycler;

    /**
     * Not assigned anywhere in this class, so it stays null until a subclass sets it.
     */
    protected LiveType liveType;

    public StickerPanelBinding(Object bindingComponent, View root, TextView mGuideText, ImageView closeButton, RecyclerView stickerList, BeautyView bvSticker, TextView tvGuideEffects) {
        super(root, 0, bindingComponent);
        this.mGuideText = mGuideText;
        this.closeButton = closeButton;
        this.stickerList = stickerList;
        this.bvSticker = bvSticker;
        this.tvGuideEffects = tvGuideEffects;
        // Aliasing the argument rather than looking it up again keeps both names on one object, so
        // an adapter set through either name is seen through the other.
        this.stickerRecycler = stickerList;
    }
}
