/*
 * Base class for activity entry presenters. Each presenter holds the entry data and the
 * ActivityConfig passed in by the controller, and implements load, show, hide and bind for its own
 * views. A static helper preloads images through Glide so that later loads can be served from
 * cache.
 */
package activity;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorvavan.chat.App;

import app.base.EntryHost;

import model.OnlineEntry;

public abstract class EntryBase<ICallback> {

    public static void loadImage(String url) {
        // 预加载图片
        RequestBuilder builder = Glide.with(App.instance)
                .load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC));
        // preload fetches the image into the cache without a target view, using App.instance as
        // the context.
        builder.preload();
    }

    public boolean isShowing = false;

    /**
     * Typed as the wider EntryData, though the constructor only accepts an OnlineEntry.
     */
    public final EntryData entryInfo;

    /**
     * This is the same instance the controller passes to every presenter, so a flag changed by one
     * presenter is visible to the others.
     */
    public final ActivityConfig activityConfig;

    public boolean isLoading = false;

    public boolean isEnabled = true;

    /**
     * Subclasses must override this to report themselves as visible.
     */
    public boolean isVisible() { // 是否可见，默认实现为不可见
        return false;
    }

    public boolean supportsType(int activityType) { // 支持的活动类型
        return false;
    }

    public abstract boolean isAvailable(); // 是否可用

    public abstract void load(); // 加载

    public abstract void show(); // 显示活动

    public abstract void hide(); // 隐藏活动

    public abstract void bind(ViewGroup container, ViewGroup component,
                              EntryHost entryView); // 绑定控件

    public EntryBase(OnlineEntry entry,
                     ActivityConfig activityConfig) {
        this.entryInfo = entry;
        this.activityConfig = activityConfig;
    }

    /**
     * A generic result callback: the value is delivered on success and the Throwable on failure.
     */
    public interface EntryCallback<T> {
        void onSuccess(T value);

        void onError(Throwable error);
    }

}
