// Stand-in for the Facebook SDK's AutomaticAnalyticsLogger under its shortened name: a() =
// isImplicitPurchaseLoggingEnabled. The stand-in SDK logs no purchases by itself.
package y3;

public final class f_2 {

    public static boolean a() {
        return false;
    }
}
