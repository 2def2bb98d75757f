// Stand-in for androidx.databinding.library.R under an invented name: TagKeys.dataBinding is the tag key
// under which a root view keeps its binding.
package app.databinding;

public final class BindingTagHolder {
    public static final class TagKeys {
        public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
    }
}
