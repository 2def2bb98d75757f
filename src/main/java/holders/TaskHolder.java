package holders;

/**
 * Holds a resource that is released when its owner is done with it.
 */
public final class TaskHolder {

    public interface Resource {
        void release();
    }

    public final Resource resource;

    public TaskHolder(Resource resource) {
        this.resource = resource;
    }
}
