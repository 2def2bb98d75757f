/*
 * An ItemListener that also has refresh2, which takes no arguments.
 */
package store;

public interface RefreshableItemListener extends ItemListener {
    void refresh2();
}
