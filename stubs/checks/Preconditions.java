// Stands in for RxJava 2's ObjectHelper (io.reactivex.internal.functions) under the name
// Preconditions that the code uses: requirePositive = verifyPositive.
package checks;

import io.reactivex.internal.functions.ObjectHelper;

public final class Preconditions {
    private Preconditions() {
    }

    public static int requirePositive(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
