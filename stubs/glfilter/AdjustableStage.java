// Stand-in for the beauty/GL filter library's adjustable (beauty strength) stage.
package glfilter;

/** A stage whose effect has a strength and can be switched off. */
public class AdjustableStage extends GlTextureStage {
    public float strength;
    public boolean enabled = true;
}
