package multitype;

/**
 * Stands in for com.drakeet.multitype.JavaClassLinker under the name the code uses: picks, for
 * one item, the class of the binder (one of a registration's binders) that draws it.
 */
public interface ItemTypeResolver {
    Class resolveClass(Object item);
}
