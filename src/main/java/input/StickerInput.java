/*
 * Sticker input item of type 2 holding a price, a free-send flag and the material to send, built
 * from a Builder.
 */
package input;

import com.lorvavan.chat.protocol.nano.VCProto;

/**
 * A sticker (material) to send; made through its Builder.
 */
public class StickerInput implements InputItem {
    public int price;
    public boolean useFree;
    public VCProto.Material material;

    /**
     * Only price and material are copied from the builder; useFree stays false until set on the
     * instance.
     */
    public StickerInput(Builder builder) {
        this.price = builder.price;
        this.material = builder.material;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public boolean isSelected() {
        return useFree;
    }

    public static final class Builder {
        public int price;
        public VCProto.Material material;
    }
}
