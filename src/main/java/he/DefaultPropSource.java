package he;

import animation.AnimationFormat;

/**
 * Serves props whose animateUrl is an SVGA animation; first in GiftPropCache's chain.
 */
public final class DefaultPropSource extends PropSource {

    public DefaultPropSource() {
        super(AnimationFormat.SVGA, ".svga");
    }
}
