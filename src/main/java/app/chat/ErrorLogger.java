/*
 * Error consumer that casts its value to Throwable and reads the localized message.
 */
package app.chat;

import functions.ValueConsumer;

public final class ErrorLogger implements ValueConsumer {
    @Override
    public final void accept(Object o) throws Exception {
        ((Throwable) o).getLocalizedMessage();
    }
}
