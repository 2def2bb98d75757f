package input;

/**
 * A text message typed in the input bar.
 */
public class TextInput implements InputItem {
    public int price;
    public boolean useFree;
    public String text;

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean isSelected() {
        return useFree;
    }
}
