package images;

import android.widget.ImageView;

/**
 * Image loads handed around before the view they go into is known.
 */
public final class ImageLoader {

    /** A prepared image load; load puts the image into the given view. */
    public interface Target {
        void load(ImageView view);
    }
}
