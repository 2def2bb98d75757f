/*
 * Saves video history records to the greenDAO store through an Rx task. After each successful
 * insert, every registered listener is told about the new record. The static instance carries the
 * listener list that these notifications use.
 */
package com.lorvavan.chat.module.live;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.VideoHistoryInfo;

import errors.ErrorConsumer;
import app.net.DataSourceHolder;
import io.reactivex.Observable;
import io.reactivex.Observer;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.Iterator;

public final class VideoHistoryManager {

    public final ArrayList listeners = new ArrayList();

    public static final VideoHistoryManager instance = new VideoHistoryManager();

    public final void saveVideoHistory(VideoHistoryInfo videoHistoryInfo) {
        if (videoHistoryInfo == null) {
            return;
        }
        final VideoHistoryManager ref = VideoHistoryManager.this;

        // Listeners are called only after a successful insert; failures go to the ErrorConsumer
        // and no listener is called.
        DataSourceHolder.subscribe(new VideoHistoryInsertTask(videoHistoryInfo), video -> {
            //插入成功
            if (ref.listeners != null && ref.listeners.size() > 0) {
                Iterator iterator = ref.listeners.iterator();
                while (iterator.hasNext()) {
                    ((VideoHistoryListener) iterator.next()).onHistoryAdded((VideoHistoryInfo) video);
                }
            }
        }, new ErrorConsumer());
    }

    /**
     * Observable that runs the insert when subscribed, then either emits the saved record once and
     * completes or emits the error.
     */
    public static final class VideoHistoryInsertTask extends Observable<VideoHistoryInfo> {

        public final VideoHistoryInfo info;

        public VideoHistoryInsertTask(VideoHistoryInfo info) {
            this.info = info;
        }

        @Override
        public final void subscribeActual(Observer<? super VideoHistoryInfo> emitter) {
            // onSubscribe has to come first under the Rx contract; the empty disposable means the
            // insert cannot be cancelled.
            emitter.onSubscribe(io.reactivex.disposables.Disposables.empty());
            try {
                AbstractDao dao = DaoCore.daoSession.getVideoHistoryInfoDao();
                // insertOrReplace overwrites a row with the same key, so saving the same record
                // twice does not fail.
                dao.insertOrReplace(info);
            } catch (Exception e) {
                emitter.onError(e);
                return;
            }
            emitter.onNext(info);
            emitter.onComplete();
        }
    }

    public interface VideoHistoryListener {
        void onHistoryAdded(VideoHistoryInfo info);

        void onHistoryReset();
    }
}
