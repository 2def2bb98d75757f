package com.lorvavan.chat.support.mvvm.bindingadapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mumu.videochat.R;

/**
 * Binding adapters that load images into views: avatars (circle, default avatar while loading or
 * on failure), category icons and chat pictures.
 */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    /** Loads the url as a circle, with the default avatar as placeholder and error image. */
    public static void loadCircleImage(ImageView view, String url) {
        if (view == null) {
            return;
        }
        Glide.with(view)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_default_avatar)
                        .error(R.drawable.ic_default_avatar)
                        .circleCrop())
                .into(view);
    }

    /** Loads an icon from its url as it is; an empty url leaves the view unchanged. */
    public static void loadCategoryIcon(ImageView view, String url) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(view).load(url).into(view);
    }

    /** The image a received picture shows until its thumbnail is loaded. */
    public static int getReceiverPicturePlaceHolder() {
        return R.drawable.pic_default_gray;
    }

    /** Shows a received picture (a local thumbnail path or its url) in its selection state. */
    public static void receiverPicture(ImageView view, String path, boolean selected) {
        if (view == null) {
            return;
        }
        view.setSelected(selected);
        loadPicture(view, path);
    }

    /** Shows a sent picture from its local thumbnail path. */
    public static void sendPicture(ImageView view, String path) {
        if (view == null) {
            return;
        }
        loadPicture(view, path);
    }

    private static void loadPicture(ImageView view, String path) {
        Glide.with(view)
                .load(path)
                .apply(new RequestOptions()
                        .placeholder(getReceiverPicturePlaceHolder())
                        .error(getReceiverPicturePlaceHolder()))
                .into(view);
    }

    public static void setImageViewResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
