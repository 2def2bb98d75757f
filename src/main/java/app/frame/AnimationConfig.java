package app.frame;

/**
 * How a frame animation plays: the last frame index and the frames per second.
 */
public class AnimationConfig {

    public int frameCount;
    public int frameRate;

    public AnimationConfig(int frameCount, int frameRate) {
        this.frameCount = frameCount;
        this.frameRate = frameRate;
    }
}
