package accessibility;

import android.view.View;

/**
 * Stands in for AndroidX AccessibilityViewCommand under the name ViewCommand that the code uses; Arguments is
 * its CommandArguments.
 */
public interface ViewCommand {

    boolean handleDrag(View view, Arguments arguments);

    class Arguments {
    }
}
