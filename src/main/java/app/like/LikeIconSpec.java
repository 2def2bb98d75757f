/*
 * Pairs the drawables for the liked and unliked states with the like type they belong to.
 */
package app.like;

public final class LikeIconSpec {
    public final int onIconRes;
    public final int offIconRes;
    public final LikeType type;

    public LikeIconSpec(int onIconRes, int offIconRes, LikeType type) {
        this.onIconRes = onIconRes;
        this.offIconRes = offIconRes;
        this.type = type;
    }
}
