/*
 * Something that can be made the current GL render destination.
 */
package app.gl;

public interface Bindable {
    void makeCurrent();
}
