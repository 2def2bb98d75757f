package app.dispatch2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Facebook SDK's on-device model under the name BooleanResultListener: built from named weight
 * tensors. ALIASES renames the weight names of older model files; the SDK's model itself is not run here.
 */
public final class BooleanResultListener {

    public static final HashMap<String, String> ALIASES = new HashMap<>();

    public final Map<String, FloatTensor> weights;

    public BooleanResultListener(Map<String, FloatTensor> weights) {
        this.weights = weights;
    }
}
