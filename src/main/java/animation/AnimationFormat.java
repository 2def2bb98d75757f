/*
 * Defines the two animation formats, WEBP and SVGA, as plain constants.
 */
package animation;

public enum AnimationFormat {
    WEBP,
    SVGA;

    AnimationFormat() {
    }
}
