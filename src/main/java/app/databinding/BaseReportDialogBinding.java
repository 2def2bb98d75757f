/*
 * Holds the back and report icons of a report dialog as final ImageViews set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ReportDialogBinding (views in constructor order).
 */
public abstract class BaseReportDialogBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final ImageView reportButton;

    /**
     * Both parameters are ImageView, so swapping them still compiles but swaps the icons.
     */
    public BaseReportDialogBinding(Object bindingComponent, View root, ImageView backButton, ImageView reportButton) {
        super(root, 0, bindingComponent);
        this.backButton = backButton;
        this.reportButton = reportButton;
    }
}
