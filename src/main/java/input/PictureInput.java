/*
 * Picture input item of type 4; isSelected reports whether the free send (useFree) applies.
 */
package input;

/**
 * A picture to send.
 */
public class PictureInput implements InputItem {
    public int price;
    public boolean useFree;

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public boolean isSelected() {
        return useFree;
    }
}
