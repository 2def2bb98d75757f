/*
 * Holds both answer texts and the context of one question. It picks the answer from the tapped
 * view's id and sends it with the jid and the item's entityId.
 */
package question;

import android.view.View;

import com.lorvavan.chat.module.api.ApiProvider;
import com.mumu.videochat.R;

import app.net.DataSourceHolder;
import message.TextMessageSource;

/**
 * A tap on one of the story question's two answers: the answer (choice 1 or 2) goes to the
 * server, the question is marked answered and the popup closes.
 */
public final class QuestionButtonClickListener implements View.OnClickListener {
    public final String primaryText;
    public final String secondaryText;
    public final ReplyPopupView popup;
    public final StoryQuestionItem item;
    public final String jid;
    public final TextMessageSource source;
    public final PopupDismissCallback callback;

    public QuestionButtonClickListener(String primaryText, String secondaryText, ReplyPopupView popup,
                                       StoryQuestionItem item, String jid, TextMessageSource source,
                                       PopupDismissCallback callback) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.popup = popup;
        this.item = item;
        this.jid = jid;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Only the secondary text or its layout count as the second answer. A tap on any other
        // view sends the primary text as choice 1.
        boolean second = v.getId() == R.id.secondary_text || v.getId() == R.id.second_layout;
        String answer = second ? secondaryText : primaryText;
        // The reply is ignored and errors go to DataSourceHolder.logError. The item is marked
        // answered and the popup dismissed at once, without waiting for the server, so a failed
        // request still closes it.
        DataSourceHolder.subscribe(ApiProvider.requestStoryAnswer(jid, answer, item.entityId, second ? 2 : 1),
                response -> {
                }, DataSourceHolder::logError);
        item.setAnswered();
        popup.dismiss();
    }
}
