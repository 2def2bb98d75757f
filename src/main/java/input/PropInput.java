package input;

import com.lorvavan.chat.protocol.nano.VCProto;

/**
 * A gift (prop) to send; fromAsk when it answers the anchor's gift request, whose id is requestId.
 */
public class PropInput implements InputItem {
    public int price;
    public boolean useFree;
    public VCProto.VPBProp prop;
    public boolean fromAsk;
    public String requestId;

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public boolean isSelected() {
        return fromAsk;
    }
}
