/*
 * Abstract holder for up to four text labels. One constructor takes all four labels and the other
 * takes only the first two.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailLabelsBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    /**
     * These two are not final, so the two-label constructor can leave them null. Code that reads
     * them must allow for null.
     */
    public TextView thirdText;
    public TextView fourthText;

    public DetailLabelsBinding(
            Object component, View root,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TextView fourthText
    ) {
        super(root, 0, component);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Leaves thirdText and fourthText null.
     */
    public DetailLabelsBinding(
            Object component, View root,
            TextView firstText,
            TextView secondText
    ) {
        super(root, 0, component);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
