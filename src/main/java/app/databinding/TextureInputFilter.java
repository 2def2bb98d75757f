/*
 * Abstract data-binding base that holds a single ContentLoadingProgressBar, handed in by the
 * subclass constructor and kept as a public final field for screens to reach.
 */
package app.databinding;

import android.view.View;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SendingProgressBinding (views in constructor order).
 */
public abstract class TextureInputFilter extends ViewDataBinding {

    public final ContentLoadingProgressBar sending;

    public TextureInputFilter(Object bindingComponent, View root, ContentLoadingProgressBar sending) {
        super(root, 0, bindingComponent);
        this.sending = sending;
    }
}
