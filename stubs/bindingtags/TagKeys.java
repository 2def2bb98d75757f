// Stand-in for androidx.databinding.library.R.id under an invented name: the tag key under which a
// root view keeps its binding.
package bindingtags;

public final class TagKeys {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
