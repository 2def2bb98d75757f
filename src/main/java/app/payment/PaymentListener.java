/*
 * Callbacks a host receives when a web payment page finishes or reports a result.
 */
package app.payment;

public interface PaymentListener {
    void onPaymentFinished();

    void onPaymentResult();
}
