package multitype;

import com.drakeet.multitype.Linker;

/**
 * Stands in for MultiType's one-to-many registration (register(clazz).to(binders) and then a
 * linker): the caller sets binders, then withResolver/withLinker registers them on the adapter.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ItemBinderRegistration<T> {
    public final MultiTypeAdapter adapter;
    public final Class<T> clazz;
    public ItemBinder[] binders;

    public ItemBinderRegistration(MultiTypeAdapter adapter, Class<T> clazz) {
        this.adapter = adapter;
        this.clazz = clazz;
    }

    public void withResolver(ItemTypeResolver resolver) {
        adapter.register(clazz).to((com.drakeet.multitype.ItemViewBinder[]) binders)
                .withJavaClassLinker((position, item) -> resolver.resolveClass(item));
    }

    public void withLinker(Linker<T> linker) {
        adapter.register(clazz).to((com.drakeet.multitype.ItemViewBinder[]) binders).withLinker(linker);
    }
}
