/*
 * Abstract holder for three text labels, which the constructor stores as final fields for
 * subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelsBinding extends ViewDataBinding {

    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public LabelsBinding(
            Object component, View root,
            TextView firstLabel,
            TextView secondLabel,
            TextView thirdLabel
    ) {
        // Every reference here is set once and cannot be replaced afterwards.
        super(root, 0, component);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
