// Stand-in for the GL filter library's image (material) filter (GL rendering library not available).
package filter;

public class FilterMaterialManager extends GpuImageFilterBase {
}
