/*
 * Replaces the locally stored quick replies with the server's list when a query response is passed
 * to accept. The argument is cast without a check, so it must be a QueryPeldaRioInfoResponse or
 * null.
 */
package app.peldario;

import com.lorvavan.chat.protocol.nano.VCProto;

import session.SessionManager;

/**
 * Turns a QueryPeldaRioInfoResponse into QuickReplyData for the current jid and saves it.
 */
public final class LiveStateObserver implements aj.f_2 {

    @Override
    public void accept(Object o) throws Exception {

        VCProto.QueryPeldaRioInfoResponse result = (VCProto.QueryPeldaRioInfoResponse) o;

        QuickReplyData quickReplyData = new QuickReplyData();
        quickReplyData.jid = SessionManager.getCurrentJid();
        // Nothing is saved unless status is 1 and peldaRioInfo is non-null. A non-null empty array
        // still saves, which clears the stored replies.
        if (null != result && result.status == 1) {
            VCProto.PeldaRioInfo[] fromServer = result.peldaRioInfo;
            if (null != fromServer) {
                // Server order is kept, and each entry copies its text, id and status into a new
                // ReplyItem.
                for (VCProto.PeldaRioInfo item : fromServer) {
                    ReplyItem replyItem = new ReplyItem();
                    replyItem.text = item.text;
                    replyItem.id = item.id;
                    replyItem.status = item.status;
                    quickReplyData.replyList.add(replyItem);
                }

                // Save to local
                PeldaRioUtils.saveQuickReplyData(quickReplyData);
            }
        }
    }
}
