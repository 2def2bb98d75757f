package result;

/** Whether a payment channel offers its spare channel for a product, and why (or why not). */
public final class PaymentCheck {
    public final Object reason;
    public final boolean enabled;

    public PaymentCheck(Object reason, boolean enabled) {
        this.reason = reason;
        this.enabled = enabled;
    }
}
