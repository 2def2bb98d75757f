// Stands in for Glide's RequestOptions under the name imagerequest.ImageOptions (hands on to the real class).
package imagerequest;

import com.bumptech.glide.load.Option;

/** A real Glide RequestOptions; set keeps this type so calls can chain. */
public class ImageOptions extends k3.h_2 {

    @Override
    public <Y> ImageOptions set(Option<Y> option, Y value) {
        return (ImageOptions) super.set(option, value);
    }
}
