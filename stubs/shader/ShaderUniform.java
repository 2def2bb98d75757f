// Stand-in for the beauty/GL filter library's shader uniform (GL rendering library not available).
package shader;

/**
 * A value uploaded to one uniform location of a linked program: onInit once, onApply per draw.
 */
public abstract class ShaderUniform {
    public int location = -1;
    public Object value;

    public abstract void onInit();

    public abstract void onApply();
}
