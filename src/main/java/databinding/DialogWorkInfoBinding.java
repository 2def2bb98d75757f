/*
 * Inflates dialog_work_info and holds its views looked up by id; it has no dirty flags or
 * rebinding, only a root and eight child references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mumu.videochat.R;

/**
 * Views of dialog_work_info (a plain layout, found by id).
 */
public final class DialogWorkInfoBinding {
    public final View root;
    public final TextView belongToText;
    public final TextView reportToText;
    public final TextView idText;
    public final View confirmedBadge;
    public final View pendingBadge;
    public final View editButton;
    public final View contactButton;
    public final View closeButton;

    /**
     * Each lookup uses findViewById on the root, which returns null when the id is absent from the
     * layout, so any field may be null.
     */
    private DialogWorkInfoBinding(View root) {
        this.root = root;
        belongToText = root.findViewById(R.id.tv_belong_to);
        reportToText = root.findViewById(R.id.tv_report_to);
        idText = root.findViewById(R.id.tv_id);
        confirmedBadge = root.findViewById(R.id.iv_confirmed);
        pendingBadge = root.findViewById(R.id.iv_pending);
        editButton = root.findViewById(R.id.btn_edit);
        contactButton = root.findViewById(R.id.btn_contact);
        closeButton = root.findViewById(R.id.btn_close);
    }

    public static DialogWorkInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false means the parent only supplies layout parameters; the caller must add root
        // to a parent itself.
        return new DialogWorkInfoBinding(inflater.inflate(R.layout.dialog_work_info, parent, false));
    }
}
