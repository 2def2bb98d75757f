package constants;

/**
 * The "action" values of a vpb_deal request.
 */
public final class DealActions {
    /** Buys a locked material (emoji) category. */
    public static final int UNLOCK_MATERIAL = 1;

    private DealActions() {
    }
}
