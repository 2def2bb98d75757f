/*
 * Runs a camera screen that takes a still picture or records a video through the shared
 * LivePreviewController, with a beauty and filter renderer over the surface view and a sticker
 * panel whose materials are downloaded on demand. A picture ends in onFrame, which caches the
 * bitmap and opens a crop or preview screen whose result comes back through onActivityResult. A
 * video ends in the recording listener, which returns the file path and length in whole seconds to
 * the caller. Background download callbacks reach the sticker list only through the main-thread
 * handler: downloadListener posts the URL, and the handler refreshes the row that
 * downloadPositions recorded for it. init creates downloadPositions before it registers
 * downloadListener, and onDestroy unregisters it.
 */
package com.lorvavan.chat.module.camera;

import ac.ActivityResultHelper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.databinding.CameraActivityBinding;
import app.databinding.FixImageBinding;
import app.databinding.StickerItemBinding2;
import app.databinding.StickerPanelBinding;
import app.state.AppState;

import camera.render.BeautyRenderer;
import camera.render.FilterRenderer;

import com.lorvavan.chat.App;
import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.model.BeautyInfo;
import com.lorvavan.chat.module.live.LivePreviewController;
import com.lorvavan.chat.module.live.MaterialResourceLoader;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.BeautyView;
import com.lorvavan.chat.ui.widgets.LBEToast;
import com.lorvavan.chat.utility.AnimationUtils2;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.ObjectCache;
import com.lorvavan.chat.utility.UIHelper;
import com.lorvavan.chat.utility.ViewsAnimatorListener;
import com.lorvavan.chat.utility.ViewsUpdateListener;
import com.mumu.videochat.R;

import multitype.MultiTypeAdapter;

import logging.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import download.DownloadManager;
import download.DownloadTask;
import download.DownloadTaskInfo;
import download.DownloadTaskListener;

public class CameraActivity extends VideoChatActivity<CameraActivityBinding> implements View.OnClickListener, BeautyView.OnGraduatedChangedListener, ActivityResultHelper.Listener, FilterRenderer.BitmapCallback {
    public final Logger logger = new Logger(getClass().getSimpleName());

    /**
     * Default folder for recorded videos under the app's files directory. It ends with a slash so
     * a file name can be appended directly. It is built when the class loads, so AppState.context
     * must already be set by then.
     */
    public static final String VIDEO_CACHE_PATH = AppState.context.getFilesDir() + "/VideoCache/";
    public String selectedStickerPath = null;
    /**
     * Static, so it is shared by every instance. It is set when a video recording starts, read by
     * the recording callback and by onActivityResult, and set back to null after the file is
     * deleted on a cancelled result.
     */
    public static String cameraVideoPath = null;

    public StickerPanelBinding stickerPanelBinding;
    public MultiTypeAdapter stickerAdapter;
    public AnimatorSet panelAnimator;
    /**
     * Maps a material download URL to the adapter position it was last bound at, and is filled by
     * StickerAdapter.bindViewHolder. If the same URL is bound at two positions, the later bind
     * wins.
     */
    public HashMap downloadPositions;
    public BeautyRenderer beautyRenderer;
    /**
     * Holds only materials that have a non-empty download URL; the load callback in init filters
     * them.
     */
    public final ArrayList<VCProto.Material> materialList = new ArrayList();
    public final ArrayList<BeautyInfo> beautyInfoList = new ArrayList<>();

    /**
     * needCrop and outputUri come from the launch extras and decide in onFrame whether the picture
     * goes to the crop screen or the preview screen.
     */
    public boolean needCrop = false;
    public Uri outputUri = null;
    /**
     * Type 2 shows the controls and probes the microphone in init; type 1 turns off long-press on
     * the capture button.
     */
    public int requestType = 0;
    public String videoFileFolder = VIDEO_CACHE_PATH;

    /**
     * Message 1 hides the loading view. It is posted 3 s after init as a fallback and 100 ms after
     * materials load. Message 1050 refreshes one sticker row, and 1051 shows the download-failure
     * toast.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            if (msg.what == 1) {
                c.loadingView.setVisibility(View.GONE);
            }
            if (msg.what == 1050) {
                if (stickerAdapter != null) {
                    String url = (String) msg.obj;

                    // downloadListener only posts URLs that are already keys of downloadPositions,
                    // so this lookup has a position to unbox.
                    stickerAdapter.notifyItemChanged(
                            ((Integer)downloadPositions.get(url)).intValue());
                }
            } else if (msg.what == 1051) {
                // Make a Toast prompting the user their download failed
                LBEToast.createToast(AppState.context, R.string.download_failed_hint, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Latest recording duration in milliseconds, overwritten on each LOCAL_RECORD_RECORDING
     * callback and divided by 1000 when a request-2 result is built.
     */
    public long videoLength = 0;

    /**
     * Translates capture-button states into preview and recording calls on LivePreviewController,
     * and sends pictures to the renderer.
     */
    public final CaptureButton.CaptureButtonListener captureListener = new CaptureButton.CaptureButtonListener() {
        @Override
        public void onCaptureReady() {
            logger.getClass();
            LivePreviewController.instance.startLocalVideoPreview();
        }

        @Override
        public void onCaptureStart(int state) {
            // Both video and long-click starts show the long-click notice, which then fades out;
            // only VIDEO actually starts a recording below.
            if (state == CaptureStateEnum.VIDEO || state == CaptureStateEnum.LONG_CLICK) {
                logger.getClass();
                c.modeTextView.setText(getString(R.string.lbe_text_video_long_click_notice));
                c.modeTextView.setVisibility(View.VISIBLE);
                AnimationUtils2.fadeOut(c.modeTextView, 1500l, 500l);
            }

            if (state == CaptureStateEnum.VIDEO) {
                // The file name is the current time in milliseconds, e.g. a folder
                // ".../VideoCache/" and time 123456 give ".../VideoCache/123456.mp4".
                cameraVideoPath = videoFileFolder + System.currentTimeMillis() + ".mp4";

                logger.getClass();
                LivePreviewController.instance.getLocalMediaController().startRecording(cameraVideoPath,
                        new TRTCCloudListenerDelegate.LocalRecordingListener() {
                            @Override
                            public void onVideoRecordComplete(int result, String path, long durationMs) {
                                logger.getClass();
                                if (result == LocalMediaOptions.LOCAL_RECORD_COMPLETE) {
                                    if (!isFinishing()) {
                                        Intent intent = new Intent();
                                        intent.putExtra("camera_result_type", 2);
                                        intent.putExtra("camera_video_path", cameraVideoPath);
                                        intent.putExtra("camera_video_length", durationMs / 1000L);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                } else if (result == LocalMediaOptions.LOCAL_RECORD_RECORDING) {
                                    // Progress callbacks only record the current length and change
                                    // no UI.
                                    videoLength = durationMs;
                                } else if (result == LocalMediaOptions.LOCAL_RECORD_FAILED) {
                                    LBEToast.createToast(AppState.context,
                                            R.string.lbe_text_video_capture_failed_hint, Toast.LENGTH_SHORT)
                                            .show();
                                }
                            }
                        });
            }
        }

        @Override
        public void onCaptureStop(int state) {
            // Either stop state hides the notice; clearAnimation drops any fade still running so
            // the view stays gone.
            if (state == CaptureStateEnum.STOP_LONG_CLICK ||
                    state == CaptureStateEnum.STOP_VIDEO) {
                logger.getClass();
                c.modeTextView.clearAnimation();
                c.modeTextView.setVisibility(View.GONE);
            }

            // A long-click stop cancels the recording, while a video stop calls stopRecording.
            // Both then stop the local preview.
            if (state == CaptureStateEnum.STOP_LONG_CLICK) {
                // 结束短视频录制
                logger.getClass();
                LivePreviewController.instance.getLocalMediaController()
                        .cancelRecording();
                LivePreviewController.instance.stopLocalVideoPreview();
            } else if (state == CaptureStateEnum.STOP_VIDEO) {
                // 结束短视频录制
                logger.getClass();
                LivePreviewController.instance.getLocalMediaController()
                        .stopRecording();
                LivePreviewController.instance.stopLocalVideoPreview();
            }
        }

        @Override
        public void onCaptureCancel() {
            logger.getClass();
            LivePreviewController.instance.stopLocalVideoPreview();
        }

        @Override
        public void onCaptureFinish(int state) {
            // Only the PICTURE state captures. The renderer hands the bitmap back to onFrame
            // through the BitmapCallback this activity implements.
            if (state == CaptureStateEnum.PICTURE) {
                logger.getClass();
                FilterRenderer.BitmapCallback callback = CameraActivity.this;
                beautyRenderer.captureBitmap(callback);
            }
        }
    };

    /**
     * Adapter for items given as Integer drawable resources. Each item binding receives the
     * adapter's mode and a selectable flag that the constructor always sets to true.
     */
    public final class FixImageAdapter extends BindingItemAdapter<Integer, FixImageBinding> {

        public final int mode;
        public final boolean selectable;

        public FixImageAdapter(int mode) {
            this.mode = mode;
            selectable = true;
        }

        @Override
        public final int getVariableId() {
            return 56;
        }

        @Override
        public final int getLayoutId() {
            return R.layout.fix_image_item;
        }

        @Override
        public final void bindViewHolder(BindingViewHolder<FixImageBinding> holder, Integer model) {
            holder.binding.setMode(mode);

            FixImageBinding binding = holder.binding;
            binding.setSelectable(selectable);
            super.bindViewHolder(holder, model);
            binding.button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Only the close item reacts: it clears the selected sticker and redraws the
                    // sticker list so no tile shows as selected.
                    if (model.intValue() == R.drawable.lbe_selector_camera_beauty_close) {
                        selectedStickerPath = null;
                        beautyRenderer.getClass();

                        stickerPanelBinding.stickerRecycler.getAdapter().notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Binds each material tile's selected, downloaded and downloading flags from current state.
     * Because of this, notifyItemChanged and notifyDataSetChanged redraw up-to-date download
     * status.
     */
    public final class StickerAdapter extends BindingItemAdapter<VCProto.Material, StickerItemBinding2> {

        @Override
        public final int getVariableId() {
            return 37;
        }

        @Override
        public final int getLayoutId() {
            return R.layout.sticker_item;
        }

        @Override
        public final void bindViewHolder(BindingViewHolder<StickerItemBinding2> holder,
                                   VCProto.Material material) {
            // The bind position is stored under the material URL so a later download event can
            // refresh exactly this row.
            int index = holder.getAdapterPosition();
            StickerItemBinding2 binding = holder.binding;

            // A tile is selected when its local path equals selectedStickerPath, so comparison is
            // path to path, not URL to path.
            binding.setSelected(TextUtils.equals(toLocalPath(material.downloadUrl), selectedStickerPath));
            binding.setProgressVisible(false);
            binding.setCheckVisible(false);
            binding.setDownloaded(UIHelper.hasDownloaded(material.downloadUrl));
            downloadPositions.put(material.downloadUrl, index);
            binding.setDownloading(DownloadManager.getInstance().isDownloading(material.downloadUrl));
            super.bindViewHolder(holder, material);
            // A click has three outcomes. A downloaded tile toggles selection; a tile that is
            // neither downloaded nor downloading starts a download; a tile that is already
            // downloading only triggers the refresh at the end.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 条目点击
                    if (UIHelper.hasDownloaded(material.downloadUrl)) {
                        // 已下载
                        if (TextUtils.equals(getOuterActivity().toLocalPath(material.downloadUrl),
                                getOuterActivity().selectedStickerPath)) {
                            // 重复则清除“背景、贴纸”
                            getOuterActivity().selectedStickerPath = null;

                            getOuterActivity().beautyRenderer.getClass();

                            getOuterActivity().stickerPanelBinding.stickerRecycler.getAdapter().notifyDataSetChanged();
                        } else {
                            // 否则
                            getOuterActivity().selectedStickerPath =
                                    getOuterActivity().toLocalPath(material.downloadUrl);

                            String dirPath = getOuterActivity().selectedStickerPath;
                            File fileDir = new File(dirPath);
                            if (fileDir.isDirectory()) {
                                for (File metaFile : fileDir.listFiles()) {
                                    if (metaFile.getName().endsWith(".sticker") &&
                                            !metaFile.getName().endsWith("2.sticker")) {
                                        metaFile.getAbsolutePath();
                                    }
                                }
                            }
                            getOuterActivity().beautyRenderer.getClass();
                        }
                    } else {
                        // The offline branch returns before the closing notifyDataSetChanged, so
                        // nothing redraws in that case.
                        if (!DownloadManager.getInstance().isDownloading(material.downloadUrl)) {
                            // If a tile is clicked, and it has not yet being downloaded
                            // *AND* The network is currently connected,
                            // If the Material has not been downloaded yet, download from the network!
                            if (!DeviceInfo.isNetworkConnected(App.instance)) {
                                // Network is not connected, just return immediately
                                return;
                            }

                            // Completion or failure comes back through downloadListener, which
                            // posts 1050 or 1051 to the handler.
                            DownloadManager.getInstance().startDownload(material.downloadUrl);
                        }
                    }

                    //刷新当前页面数据
                    getOuterActivity().stickerAdapter.notifyDataSetChanged();
                }
            });
        }

        /**
         * Gives the click listener explicit access to the enclosing activity's fields.
         */
        final CameraActivity getOuterActivity() {
            return CameraActivity.this;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.camera_layout;
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both count as hidden.
     */
    public final boolean isBeautyPanelVisible() {
        return c.beautyPanel.getVisibility() == View.VISIBLE;
    }

    /**
     * Calls made while the previous toggle is still running are ignored. visible is read once, and
     * that value sets the direction of every child animator and of the start and end listener.
     */
    public final void toggleBeautyPanel() {
        if (panelAnimator != null && panelAnimator.isRunning()) {
            return;
        }

        panelAnimator = new AnimatorSet();
        boolean visible = isBeautyPanelVisible();

        List<Animator> al = new ArrayList<>();
        al.add(AnimationUtils2.createToggleAnimator(c.beautyPanel, 600, visible));
        al.add(AnimationUtils2.createToggleAnimator(c.flashControl, 60, !visible));
        al.add(AnimationUtils2.createToggleAnimator(c.switchControl, 60, !visible));
        al.add(AnimationUtils2.createToggleAnimator(c.captureButton, 60, !visible));

        View[] views = {c.flashControl, c.switchControl, c.captureButton};
        // The value runs 0→1 when the panel is being hidden and 1→0 when it is being shown, and it
        // drives the flash, switch and capture controls together.
        ValueAnimator va_ = ValueAnimator.ofFloat(visible ? 0.0f : 1.0f, visible ? 1.0f : 0.0f);
        va_.addUpdateListener(new ViewsUpdateListener(views));
        va_.addListener(new ViewsAnimatorListener(!visible, views));
        va_.setDuration(300);

        al.add(va_);

        panelAnimator.addListener(new AnimatorListenerAdapter() {

            public final void onAnimationEnd(Animator animation) {
                // The panel is made VISIBLE at the start of a show and GONE at the end of a hide,
                // so isBeautyPanelVisible flips only at those points.
                if (visible) {
                    c.beautyPanel.setVisibility(View.GONE);
                }
            }

            public final void onAnimationStart(Animator animation) {
                if (!visible) {
                    c.beautyPanel.setVisibility(View.VISIBLE);
                }
            }
        });
        panelAnimator.playTogether(al);
        // AnimatorSet.setDuration applies 300 ms to every child animation, replacing the durations
        // the children were built with.
        panelAnimator.setDuration(300);
        panelAnimator.start();
    }

    /**
     * Does nothing before init creates the renderer. Otherwise it pushes each of the six
     * BeautyInfo values to the renderer under its own integer channel.
     */
    public final void applyBeauty(BeautyInfo beautyInfo) {
        if (beautyRenderer == null) {
            return;
        }

        beautyRenderer.setBeauty(beautyInfo.getCheek(), 6);
        beautyRenderer.setBeauty(beautyInfo.getChin(), 7);
        beautyRenderer.setBeauty(beautyInfo.getDermabrasion(), 3);
        beautyRenderer.setBeauty(beautyInfo.getEye(), 5);
        beautyRenderer.setBeauty(beautyInfo.getRosy(), 1);
        beautyRenderer.setBeauty(beautyInfo.getWhite(), 4);

    }

    @Override
    public final void init() {
        // 是否需要裁剪
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("videoFileFolder")) {
                videoFileFolder = getIntent().getStringExtra("videoFileFolder");
            }
            // requestType defaults to 0, which neither shows the controls nor disables long-press.
            requestType = extras.getInt("requestType", 0);
            needCrop = extras.getBoolean("extra_need_crop", false);
            if (extras.containsKey("extra_output_uri")) {
                outputUri = extras.getParcelable("extra_output_uri");
            }
        }

        if (requestType == 2) {
            // 验证麦克风权限
            MediaRecorder recorder = null;
            // Any exception is only printed, so init continues either way, and the finally block
            // releases the recorder whenever it was constructed.
            try {
                recorder = new MediaRecorder();
                recorder.setAudioSource(1);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (recorder != null) {
                    recorder.release();
                }
            }
        }

        // 背景美颜控制
        beautyRenderer = new BeautyRenderer(c.surfaceView);
        c.setActivity(this);
        // Capture controls show only for request type 2; long-press is disabled only for type 1.
        c.setShowControls(requestType == 2);

        c.captureButton.setSupportLongPress(requestType != 1);
        c.captureButton.setCaptureButtonListener(captureListener);

        // Show the loading tile on the Preview view until something else replaces it, or 3 seconds passed
        handler.sendEmptyMessageDelayed(1, 3000);

        // 背景、贴图资源加载
        if (MaterialResourceLoader.instance == null) {
            // Double-checked creation, so concurrent callers share one loader instance.
            synchronized (MaterialResourceLoader.class) {
                if (MaterialResourceLoader.instance == null) {
                    MaterialResourceLoader.instance = new MaterialResourceLoader();
                }
            }
        }
        // On success the callback copies materials that have a download URL, hides the loading
        // view after 100 ms and starts automatic downloads. It then hands a copy of the list to
        // the sticker adapter if one exists. Other results change nothing.
        MaterialResourceLoader.instance.loadMaterials(this, result -> {
            if (result == MaterialResourceLoader.LOAD_SUCCESS) {
                List<VCProto.Material> list = MaterialResourceLoader.instance.materials;
                for (VCProto.Material m : list) {
                    if (!TextUtils.isEmpty(m.downloadUrl)) {
                        materialList.add(m);
                    }
                }

                handler.sendEmptyMessageDelayed(1, 100);

                MaterialResourceLoader.instance.startAutoDownload();
                if (stickerAdapter != null) {
                    stickerAdapter.setData(new ArrayList<>(materialList));
                }
            }
        });

        LivePreviewController.instance.detachLocalView();
        // The map exists before the listener is registered, so download callbacks never see it
        // null.
        downloadPositions = new HashMap();
        // Sticker downloads report back through downloadListener until onDestroy removes it.
        synchronized (DownloadManager.class) {
            DownloadManager.listeners.add(downloadListener);
        }
    }

    /**
     * Out-of-range indexes are ignored, e.g. index 2 with two entries returns. For a valid index
     * it sets the content filter from that entry's filter material URL and then applies its beauty
     * values.
     */
    @Override
    public final void onIndexChanged(int index) {
        if (beautyInfoList == null || index >= beautyInfoList.size()) {
            return;
        }

        BeautyInfo beautyInfo = beautyInfoList.get(index);
        if (beautyInfo != null) {
            FilterRenderer filterRenderer = beautyRenderer;
            filterRenderer.setContentFilter(beautyInfo.getFilterMaterial().downloadUrl);

            applyBeauty(beautyInfo);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled request 2 deletes the recorded file and clears the path. Any other cancelled
        // request returns and leaves the camera open.
        if (resultCode != RESULT_OK) {
            if (requestCode == 2) {
                File videoFile = new File(cameraVideoPath);
                videoFile.delete();
                cameraVideoPath = null;
            }

            return;
        }

        // Successful results are turned into result extras, and the activity finishes. Request 1
        // (preview) returns type 1 only, because the bitmap stays in ObjectCache. Request 4 (crop)
        // returns a plain OK.
        if (requestCode == 2) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("camera_result_type", 2);
            resultIntent.putExtra("camera_video_path", cameraVideoPath);
            resultIntent.putExtra("camera_video_length", videoLength / 1000);
            setResult(RESULT_OK, resultIntent);
        } else if (requestCode == 1) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("camera_result_type", 1);
            setResult(RESULT_OK, resultIntent);
        } else if (requestCode == 4) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Back closes an open beauty panel first and leaves the activity only when the panel is
        // hidden.
        if (isBeautyPanelVisible()) {
            toggleBeautyPanel();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons only close the panel; neither opens it.
        if (stickerPanelBinding != null && v == stickerPanelBinding.closeButton) {
            if (isBeautyPanelVisible()) {
                toggleBeautyPanel();
            }
        } else if (isBeautyPanelVisible() && v == c.beautyToggle) {
            toggleBeautyPanel();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the pending loading-view message so it cannot fire after destruction. The
        // listener is removed under the same lock used to add it in init.
        handler.removeMessages(1);
        beautyRenderer.release();
        synchronized (DownloadManager.class) {
            DownloadManager.listeners.remove(downloadListener);
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // The renderer follows the activity lifecycle, pausing with onPause and resuming with
        // onResume.
        beautyRenderer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        beautyRenderer.resume();
    }

    /**
     * Caches the bitmap under the key that CameraPreviewActivity reads. It then starts the crop
     * screen as request 4 when cropping is needed, or the preview screen as request 1; both return
     * to onActivityResult.
     */
    @Override
    public final void onFrame(Bitmap bit) {
        logger.getClass();
        ObjectCache.getInstance().cache.put("camera_bitmap_cache", bit);
        if (needCrop) {
            Uri uri = outputUri;
            Intent intent = new Intent(this, ImageCropActivity.class);
            intent.putExtra("extra_output_uri", uri);
            startActivityForResult(intent, 4);
        } else {
            Intent intent = new Intent(CameraActivity.this, CameraPreviewActivity.class);
            intent.putExtra("preview_type", 1);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Only values that start with "http" (which includes https) are mapped to the download
     * manager's local path. null, empty and other strings come back unchanged.
     */
    public static String toLocalPath(String downloadUrl) {
        if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.startsWith("http")) {
            DownloadManager.getInstance().getLocalPath(downloadUrl);
            downloadUrl = DownloadManager.getInstance().getLocalPath(downloadUrl);
        }
        return downloadUrl;
    }

    /**
     * Adds 9 dp on the left and right of every item, so adjacent stickers sit 18 dp apart.
     */
    public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public final int spacing = DeviceInfo.dpToPxInContext(App.instance, 9);

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            outRect.left = outRect.right = spacing;
        }
    }

    /**
     * Reacts only to URLs bound in the sticker list and hands the URL to the main-thread handler,
     * which updates the views.
     */
    private final DownloadTaskListener
            downloadListener =
            new DownloadTaskListener() {
                @Override
                public void onComplete(DownloadTask task) {
                    String url = ((DownloadTaskInfo) task).url;
                    if (downloadPositions.containsKey(url)) {
                        handler.sendMessage(handler.obtainMessage(1050, url));
                    }
                }

                @Override
                public void onError(DownloadTask task, Throwable e) {
                    String url = ((DownloadTaskInfo) task).url;
                    if (downloadPositions.containsKey(url)) {
                        handler.sendMessage(handler.obtainMessage(1051, url));
                    }
                }
            };
}
