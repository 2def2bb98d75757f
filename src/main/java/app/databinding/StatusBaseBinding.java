/*
 * Abstract binding base for a status dialog with two buttons, a close icon, three ConstraintLayout
 * panels (two pending stages and a success panel) and four text views. It only stores the view
 * references a subclass passes in and holds no logic for choosing which panel shows.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of StatusDialogBinding (views in constructor order).
 */
public abstract class StatusBaseBinding extends ViewDataBinding {

    public final Button btnClose;
    public final Button btnOk;
    public final ImageView ivClose;
    public final ConstraintLayout statusPendingStage1;
    public final ConstraintLayout statusPendingStage2;
    public final ConstraintLayout statusSuccess;
    public final TextView title;
    public final TextView tvDesc;
    public final TextView tvWait;
    public final TextView tvWait2;

    /**
     * Several arguments share a type, so swapping two Buttons, two layouts or two TextViews still
     * compiles but wires the wrong view to a field; keep the subclass call in this exact order.
     */
    public StatusBaseBinding(Object bindingComponent, View root, Button btnClose, Button btnOk, ImageView ivClose, ConstraintLayout statusPendingStage1, ConstraintLayout statusPendingStage2, ConstraintLayout statusSuccess, TextView title, TextView tvDesc, TextView tvWait, TextView tvWait2) {
        super(root, 0, bindingComponent);
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.ivClose = ivClose;
        this.statusPendingStage1 = statusPendingStage1;
        this.statusPendingStage2 = statusPendingStage2;
        this.statusSuccess = statusSuccess;
        this.title = title;
        this.tvDesc = tvDesc;
        this.tvWait = tvWait;
        this.tvWait2 = tvWait2;
    }
}
