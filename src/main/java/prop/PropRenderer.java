package prop;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorvavan.chat.protocol.nano.VCProto;

import gift.cache.GiftPropCache;

/**
 * Shows a gift prop on the chat screen's prop view: its icon (the cached file when there is one).
 */
public final class PropRenderer {
    private PropRenderer() {
    }

    public static void bind(ImageView view, VCProto.VPBProp prop) {
        String path = GiftPropCache.getIconPath(prop);
        if (path == null) {
            throw new IllegalArgumentException("no icon for prop");
        }
        view.setVisibility(View.VISIBLE);
        Glide.with(view).load(path).into(view);
    }
}
