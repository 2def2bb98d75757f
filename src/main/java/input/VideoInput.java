package input;

/**
 * A short video to send: the recorded file's path.
 */
public class VideoInput implements InputItem {
    public int price;
    public boolean useFree;
    public String path;

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public boolean isSelected() {
        return useFree;
    }
}
