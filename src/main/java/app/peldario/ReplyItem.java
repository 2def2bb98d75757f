/*
 * One quick reply as stored and shown: its text, its server id and its review status number.
 */
package app.peldario;

import com.google.gson.annotations.SerializedName;

public final class ReplyItem {
    @SerializedName("text")
    public String text = null;
    @SerializedName("id")
    public String id = null;
    @SerializedName("status")
    public int status = 0;
}
