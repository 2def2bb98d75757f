package prophandler;

import com.lorvavan.chat.protocol.nano.VCProto;

/**
 * A gift-prop resource handler: says whether it can serve a prop's animation.
 */
public interface PropHandler {

    boolean handles(VCProto.VPBProp prop);
}
