// Stand-in for the beauty/GL filter library's pipeline of render stages.
package glfilter;

/** A chain of stages entered at its input stage; disabled pipelines pass frames unchanged. */
public class GlPipeline {
    public boolean enabled;
    public GlTextureStage inputStage;

    public void setInputStage(GlTextureStage stage) {
        inputStage = stage;
    }
}
