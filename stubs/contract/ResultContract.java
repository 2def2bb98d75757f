/*
 * Stands in for androidx.activity.result.contract.ActivityResultContract under the short name the
 * code uses, whose createIntent receives the launching activity (ComponentActivity).
 */
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;

public abstract class ResultContract<I, O> extends ActivityResultContract<I, O> {

    public abstract Intent createIntent(ComponentActivity context, I input);

    @Override
    public Intent createIntent(Context context, I input) {
        return createIntent((ComponentActivity) context, input);
    }
}
