/*
 * Task handed to the unlock dialog for a locked video. It clears the locked flag, opens the video
 * player with the partner's jid and reports the unlock; VideoRefreshCallback then redraws the row.
 */
package app.chat;

import android.content.Context;
import android.view.View;

import co.weldania.core.types.AnchorVideoInfo;

import com.lorvavan.chat.module.mine.VideoActivity;

import items.VideoMessage;
import rxutil.LogErrorConsumer;
import sender.VideoMessageHelper;

public final class VideoClickTask implements Runnable {
    public final ChatMessageFragment chatFragment;
    public final VideoMessage model;
    /**
     * The whole row view; VideoRefreshCallback reads its tag as the row's ViewHolder.
     */
    public final View view;

    public VideoClickTask(ChatMessageFragment chatFragment, VideoMessage videoModel, View itemView) {
        this.chatFragment = chatFragment;
        this.model = videoModel;
        this.view = itemView;
    }

    @Override
    public final void run() {
        VideoMessage videoModel = model;
        // The flag is cleared locally before the unlock report returns.
        videoModel.locked = false;
        AnchorVideoInfo videoInfo = VideoMessageHelper.toAnchorVideoInfo(videoModel);
        ChatMessageFragment fragment = chatFragment;
        Context context = fragment.getContext();
        VideoActivity.start(context, videoInfo, fragment.targetJid, "message");
        VideoMessageHelper.reportUnlock(videoModel,
                fragment.bindToLifecycle(),
                new VideoRefreshCallback(this),
                new LogErrorConsumer());
    }
}
