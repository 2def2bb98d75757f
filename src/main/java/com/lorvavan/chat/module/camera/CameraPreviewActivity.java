/*
 * Shows the result of a capture. previewType 2 plays the video at the "video_path" extra in a
 * loop; any other type shows the bitmap that CameraActivity.onFrame cached in ObjectCache. Video
 * playback is paused in onStop, resumed in onStart and stopped in onDestroy.
 */
package com.lorvavan.chat.module.camera;

import android.graphics.Bitmap;
import android.media.MediaPlayer;

import app.databinding.CameraPreviewBinding;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.utility.ObjectCache;
import com.mumu.videochat.R;

/*
 * 摄像头预览页
 */
public class CameraPreviewActivity extends VideoChatActivity<CameraPreviewBinding> implements
        MediaPlayer.OnPreparedListener {

    public static final int TYPE_NONE = 0;

    public int previewType = 1;
    public boolean autoSave = false;

    @Override
    public final int getLayoutId() {
        return R.layout.camera_preview_layout;
    }

    @Override
    public final void init() {
        // Defaults to 1, the picture preview, which is what CameraActivity sends.
        previewType = getIntent().getIntExtra("preview_type", 1);
        if (getIntent().hasExtra("AUTO_SAVE")) {
            autoSave = getIntent().getBooleanExtra("AUTO_SAVE", false);
        }
        c.setShowControls(previewType == 2);

        if (previewType == 2) {
            c.videoPreview.setOnPreparedListener(this);
            String videoPath = getIntent().getStringExtra("video_path");
            c.videoPreview.setVideoPath(videoPath);
            c.videoPreview.start();
        } else {
            String cameraCacheKey = "camera_bitmap_cache";
            // The bitmap is read but left in the cache; if nothing is cached this is null.
            Bitmap bitmap = (Bitmap) ObjectCache.getInstance().cache.get(cameraCacheKey);
            c.flashButton.setImageBitmap(bitmap);
        }

        c.setActivity(this);
    }

    @Override
    public final void onDestroy() {
        if (previewType == 2) {
            c.videoPreview.setOnPreparedListener(null);
            c.videoPreview.stopPlayback();
        }
        super.onDestroy();
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Looping is switched on once the video is prepared, so the clip replays until the screen
        // closes.
        mp.setLooping(true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (previewType == 2) {
            c.videoPreview.resume();
        }
    }

    @Override
    public final void onStop() {
        if (previewType == 2) {
            c.videoPreview.pause();
        }
        super.onStop();
    }
}
