package input;

/**
 * A short video to send.
 */
public class VideoInput implements InputItem {
    public int price;
    public boolean useFree;

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public boolean isSelected() {
        return useFree;
    }
}
