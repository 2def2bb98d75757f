package he;

import animation.AnimationFormat;
import com.lorvavan.chat.protocol.nano.VCProto;
import prophandler.PropHandler;

/**
 * A source of downloaded gift-prop animations in GiftPropCache's lookup chain.
 */
public interface PropChain extends PropHandler {

    /** The local file of the prop's animation when it is downloaded, else null. */
    String findResourcePath(VCProto.VPBProp prop);

    AnimationFormat getFormat();

    /** The download key (url) of the prop's animation when this source serves it, else null. */
    String findCachedPath(VCProto.VPBProp prop);

    /** Whether the prop's animation is downloaded. */
    boolean contains(VCProto.VPBProp prop);
}
