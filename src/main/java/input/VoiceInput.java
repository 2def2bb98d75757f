package input;

/**
 * A recorded voice message: the file and its length in milliseconds.
 */
public class VoiceInput implements InputItem {
    public int price;
    public boolean useFree;
    public String path;
    public long duration;

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean isSelected() {
        return useFree;
    }
}
