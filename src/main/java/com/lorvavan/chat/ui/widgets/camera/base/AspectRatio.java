package com.lorvavan.chat.ui.widgets.camera.base;

/**
 * Width-to-height ratio of the camera picture, as the sensor sees it (landscape: x is the long
 * side).
 */
public final class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        return new AspectRatio(x, y);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /** Whether a width x height size has this ratio. */
    public boolean matches(int width, int height) {
        return (long) width * y == (long) height * x;
    }
}
