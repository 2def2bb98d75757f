/*
 * An empty subclass whose constructor takes the dialog but keeps nothing from it.
 */
package app.peldario;

public final class ReplyViewHolder extends androidx.recyclerview.widget.k_2.b_2 {
    public ReplyViewHolder(EditReplyDialog dialog) {
    }
}
