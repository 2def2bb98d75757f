package adapter;

/**
 * Stands in for com.drakeet.multitype.JavaClassLinker under a second name the code uses, with
 * resolve for resolveClass: the same resolver as multitype.ItemTypeResolver.
 */
public interface ItemTypeResolver extends multitype.ItemTypeResolver {
    Class resolve(Object item);

    @Override
    default Class resolveClass(Object item) {
        return resolve(item);
    }
}
