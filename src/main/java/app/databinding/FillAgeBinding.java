/*
 * Holds the views of a profile setup step: age and nickname inputs with their tips, a close icon,
 * a loading mask, two texts, an avatar and a confirm button. The constructor stores the views
 * passed in, then looks up the import-data tip under the root by id.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Base of FragmentFillAgeBinding (views in constructor order).
 */
public abstract class FillAgeBinding extends ViewDataBinding {

    public final TextView ageTip;
    public final View bgView;
    public final TextView confirmButton;
    public final TextView etAge;
    public final EditText etNickname;
    public final TextView illegalNicknameTip;
    public final ImageView ivClose;
    public final ConstraintLayout maskLoading;
    public final TextView tv0;
    public final TextView tv1;
    public final RoundedImageView userAvatar;
    /** The tip that profile data was imported (shown for sources other than "import_data"); set by the layout's binding. */
    public View importDataTipsView;

    public FillAgeBinding(Object bindingComponent, View root, TextView ageTip, View bgView, TextView confirmButton, TextView etAge, EditText etNickname, TextView illegalNicknameTip, ImageView ivClose, ConstraintLayout maskLoading, TextView tv0, TextView tv1, RoundedImageView userAvatar) {
        super(root, 0, bindingComponent);
        this.ageTip = ageTip;
        this.bgView = bgView;
        this.confirmButton = confirmButton;
        this.etAge = etAge;
        this.etNickname = etNickname;
        this.illegalNicknameTip = illegalNicknameTip;
        this.ivClose = ivClose;
        this.maskLoading = maskLoading;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.userAvatar = userAvatar;
        // findViewById searches the root and its descendants and returns null when no view has
        // that id, so callers must handle a null tip view; the field is not final and can be
        // replaced later.
        this.importDataTipsView = root.findViewById(com.mumu.videochat.R.id.import_data_tips_view);
    }
}
