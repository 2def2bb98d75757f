// Stand-in for the GL filter library's filter chain (GL rendering library not available).
package filter;

public class GpuFilterGroup extends GpuImageFilterBase {
}
