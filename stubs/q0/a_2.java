// Stand-in for androidx.databinding.library.R.id under its shortened name: the tag key under which a
// root view keeps its binding.
package q0;

public final class a_2 {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
