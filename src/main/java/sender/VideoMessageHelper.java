package sender;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.types.AnchorVideoInfo;
import com.trello.rxlifecycle2.LifecycleTransformer;

import app.net.DataSourceHolder;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import model.MediaMessage;

/**
 * Picture and video chat messages: the player's view of a video, and the stored unlock.
 */
public final class VideoMessageHelper {
    private VideoMessageHelper() {
    }

    /** The video as the player takes it: cover, url and checksum (media id), public once unlocked. */
    public static AnchorVideoInfo toAnchorVideoInfo(MediaMessage message) {
        AnchorVideoInfo info = new AnchorVideoInfo();
        info.a = info.coverUrl = message.thumbUrl;
        info.b = info.videoUrl = message.mediaUrl;
        info.c = message.mediaId;
        info.price = message.unlockPrice;
        info.isPublic = !message.locked;
        return info;
    }

    /**
     * Stores that the message is unlocked (its "need_pay" flag cleared), off the main thread;
     * onNext gets true once written, false when the message has no stored row.
     */
    public static void reportUnlock(final MediaMessage media, LifecycleTransformer lifecycle,
                                    Consumer<Object> onNext, Consumer<Throwable> onError) {
        Observable<Object> update = Observable.fromCallable(() -> {
            Message message = media.getMessage();
            if (message == null) {
                return false;
            }
            message.setValueForKey(false, "need_pay");
            DaoCore.updateEntity(message);
            return true;
        });
        DataSourceHolder.subscribe(update.subscribeOn(uj.a_2.c), lifecycle, onNext, onError);
    }
}
