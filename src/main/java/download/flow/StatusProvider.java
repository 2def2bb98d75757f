/*
 * Declares a single method that returns a status as one byte.
 */
package download.flow;

public interface StatusProvider {
    byte getStatus();
}
