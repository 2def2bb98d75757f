/*
 * Holds one radar dot's state: a size that changes by dx on each step, the ring radius and angle
 * that place it, and a debug string.
 */
package com.lorvavan.chat.module.show.view;

public final class RadarPoint {
    public float dx = 0.8f;
    public final int alpha = 255;
    public float size = 0.0f;
    public int angle;
    public int radius;

    @Override
    public final String toString() {
        return "Point{dx=" + this.dx + ", alpha=" + this.alpha + ", size=" + this.size + ", angle=" + this.angle + ", radius=" + this.radius + '}';
    }
}
