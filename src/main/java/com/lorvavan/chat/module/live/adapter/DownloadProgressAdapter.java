/*
 * Refreshes single rows of a list as downloads report progress, completion or failure. positionMap
 * links a download key to a row position, and only keys found there are acted on. Listener
 * callbacks post the key to a main-looper Handler, so handleMessage refreshes that row on the main
 * thread and also shows a toast on failure. The listener is added to DownloadManager in
 * onAttachedToRecyclerView, removed and re-added as the RecyclerView enters and leaves the window,
 * and removed for good by release when the adapter is detached.
 */
package com.lorvavan.chat.module.live.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.App;
import com.lorvavan.chat.ui.widgets.LBEToast;
import com.lorvavan.chat.utility.PositionRecorder;
import com.mumu.videochat.R;

import multitype.MultiTypeAdapter;

import java.util.HashMap;

import download.DownloadListener;
import download.DownloadManager;
import download.DownloadTask;
import download.DownloadTaskInfo;

public final class DownloadProgressAdapter
        extends MultiTypeAdapter implements PositionRecorder, Handler.Callback {

    /**
     * Map values are unboxed with an int cast in handleMessage, so they must be Integer positions;
     * a key missing from the map makes download callbacks for it do nothing.
     */
    public final HashMap positionMap = new HashMap();
    public RecyclerView recyclerView;
    /**
     * Created in onAttachedToRecyclerView, so listener callbacks and release both need the adapter
     * to have been attached first.
     */
    public Handler handler;

    public final View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {

        @Override
        public final void onViewAttachedToWindow(View v) {
            DownloadManager.getInstance();
            synchronized (DownloadManager.class) {
                // Removing before adding keeps the listener from being registered twice when it is
                // already present from onAttachedToRecyclerView.
                DownloadManager.listeners.remove(downloadListener);
                DownloadManager.listeners.add(downloadListener);
            }
        }

        @Override
        public final void onViewDetachedFromWindow(View v) {
            DownloadManager.getInstance();
            synchronized (DownloadManager.class) {
                DownloadManager.listeners.remove(downloadListener);
            }
        }
    };

    // Message codes: 1049 progress, 1050 complete, 1051 failed.
    public final DownloadListener downloadListener = new DownloadListener() {

        @Override
        public final void onProgress(DownloadTask task, int percent, int speed) {
            String key = ((DownloadTaskInfo) task).key;
            if (positionMap.containsKey(key)) {
                // The key, not the position, is sent, so the position is looked up again when the
                // message is handled on the main thread.
                handler.sendMessage(handler.obtainMessage(1049, key));
            }
        }

        @Override
        public final void onComplete(DownloadTask task) {
            String key = ((DownloadTaskInfo) task).key;
            if (positionMap.containsKey(key)) {
                handler.sendMessage(handler.obtainMessage(1050, key));
            }
        }

        @Override
        public final void onFailed(DownloadTask task, Throwable e) {
            String key = ((DownloadTaskInfo) task).key;
            if (positionMap.containsKey(key)) {
                handler.sendMessage(handler.obtainMessage(1051, key));
            }
        }
    };

    /**
     * Unregisters the listener, drops any queued messages and empties the map, so a callback
     * arriving late finds no key and posts nothing.
     */
    public final void release() {
        DownloadManager.getInstance();
        if (downloadListener != null) {
            synchronized (DownloadManager.class) {
                DownloadManager.listeners.remove(downloadListener);
            }
        }
        handler.removeMessages(1049);
        handler.removeMessages(1050);
        handler.removeMessages(1051);
        positionMap.clear();
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 1049:
            case 1050: {
                Object obj = message.obj;
                Object value = positionMap.get(obj);
                // A missing key gives -1, and the range check then skips the refresh. A stale
                // position is skipped the same way; for example, position 5 with only 3 items is
                // ignored.
                int position = value == null ? -1 : (int) value;
                if ((position >= 0 && position < getItemCount())) {
                    notifyItemChanged(position);
                }
                return true;
            }
            case 1051: {
                Object obj = message.obj;
                Object value = positionMap.get(obj);
                int position = value == null ? -1 : (int) value;
                if ((position >= 0 && position < getItemCount())) {
                    notifyItemChanged(position);
                }
                // The failure toast is shown even when the row itself was not refreshed.
                LBEToast.createToast(App.instance, R.string.download_failed_hint, 0).show();
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The handler is bound to the main looper with this adapter as its callback, so
        // handleMessage runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper(), this);
        DownloadManager.getInstance();
        if (downloadListener != null) {
            synchronized (DownloadManager.class) {
                DownloadManager.listeners.add(downloadListener);
            }
        }
        recyclerView.addOnAttachStateChangeListener(attachStateListener);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnAttachStateChangeListener(attachStateListener);
        this.recyclerView = null;
        // Runs after the window listener is removed, so nothing re-adds the download listener once
        // the adapter is detached.
        release();
    }

}
