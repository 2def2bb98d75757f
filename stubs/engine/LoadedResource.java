package engine;

import com.bumptech.glide.load.engine.Resource;

/**
 * Stands in for Glide's com.bumptech.glide.load.engine.Resource under the name the image code
 * uses: wraps the Glide resource.
 */
public class LoadedResource {

    public final Resource<?> resource;

    public LoadedResource(Resource<?> resource) {
        this.resource = resource;
    }

    public Object get() {
        return resource.get();
    }
}
