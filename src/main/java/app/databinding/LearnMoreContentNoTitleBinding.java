package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Type of the binding of layout learn_more_content_no_title (ConfirmButtonBinding2) as a layout
 * that includes it holds it.
 */
public abstract class LearnMoreContentNoTitleBinding extends ViewDataBinding {

    public LearnMoreContentNoTitleBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
