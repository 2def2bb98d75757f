/*
 * Receives a failed welcome-message send as a Throwable; nothing further happens.
 */
package app.chat.view;

public final class WelcomeMessageErrorCallback implements aj.f_2 {
    @Override
    public final void accept(Object object) throws Exception {
        Throwable t = (Throwable) object;
    }
}
