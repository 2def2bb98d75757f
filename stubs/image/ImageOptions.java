// Stands in for Glide's RequestOptions under the shortened name image.ImageOptions (the callers use
// the real members placeholder/error).
package image;

import com.bumptech.glide.request.RequestOptions;

public class ImageOptions extends RequestOptions {
}
