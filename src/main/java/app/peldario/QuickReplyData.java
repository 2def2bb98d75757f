/*
 * A Gson-serialized snapshot of one jid's quick replies, stored under a single preferences key.
 */
package app.peldario;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class QuickReplyData {
    // current data belongs to jid.
    @SerializedName("jid")
    public String jid;
    @SerializedName("replyList")
    public final ArrayList<ReplyItem> replyList = new ArrayList<>();
}
