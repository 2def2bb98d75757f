/*
 * Opens the video history screen by starting VideoHistoryActivity from the tapped view's context,
 * with no extras.
 */
package app.ui.conversation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvavan.chat.module.messages.videohistory.VideoHistoryActivity;

public final class HistoryClickListener
        implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, VideoHistoryActivity.class));
    }
}
