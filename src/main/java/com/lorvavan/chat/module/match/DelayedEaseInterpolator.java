package com.lorvavan.chat.module.match;

import android.animation.TimeInterpolator;

public final class DelayedEaseInterpolator implements TimeInterpolator {

    // stays at 0 for the first fifth, then eases in quadratically
    @Override
    public final float getInterpolation(float input) {
        if (input < 0.2) {
            return 0.0F;
        }
        // At 0.2 shifted is 0, and at 1.0 it is 1; an input of 0.6 gives 0.5 squared, which is
        // 0.25.
        float shifted = input * 5.0F / 4.0F - 0.25F;
        return shifted * shifted;
    }

}
