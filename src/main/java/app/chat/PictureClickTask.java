/*
 * Task handed to the unlock dialog for a paid picture. It clears the message's locked flag, opens
 * the full picture from the tapped picture view and reports the unlock; PictureRefreshCallback
 * then redraws the row.
 */
package app.chat;

import android.content.Context;
import android.view.View;

import com.lorvavan.chat.module.display.DisplayPictureActivity;

import chatmodel.PictureMessage;
import app.chat.protocol.ChatMessage;
import model.MediaMessage;
import rxutil.LogErrorConsumer;
import sender.VideoMessageHelper;

public final class PictureClickTask implements Runnable {
    public final ChatMessageFragment chatFragment;
    public final ChatMessage message;
    public final View view;
    public final PictureMessage model;
    /**
     * The whole row view; PictureRefreshCallback reads its tag as the row's ViewHolder.
     */
    public final View thumbnailView;

    public PictureClickTask(ChatMessageFragment chatFragment, ChatMessage message, View pictureView, PictureMessage picModel, View itemView) {
        this.chatFragment = chatFragment;
        this.message = message;
        this.view = pictureView;
        this.model = picModel;
        this.thumbnailView = itemView;
    }

    @Override
    public final void run() {
        ((PictureMessage) message).locked = false;
        ChatMessageFragment fragment = chatFragment;
        Context context = fragment.getContext();
        MediaMessage media = model;
        // message and model are the same PictureMessage, both passed in by onItemClick.
        DisplayPictureActivity.start(context, view, media.mediaUrl);
        VideoMessageHelper.reportUnlock(media,
                fragment.bindToLifecycle(),
                new PictureRefreshCallback(this),
                new LogErrorConsumer());
    }
}
