/*
 * A GL texture, described by its name and its binding target type.
 */
package app.gl;

public interface TextureHandle {
    int getId();
    int getType();
}
