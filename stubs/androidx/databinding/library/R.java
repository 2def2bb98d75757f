// Stand-in for androidx.databinding.library.R (the databinding-runtime AAR's R): its one id, the tag
// key under which a root view keeps its binding. The id itself is the app's R.id.dataBinding.
package androidx.databinding.library;

public final class R {
    public static final class id {
        public static final int dataBinding = com.mumu.videochat.R.id.dataBinding;
    }
}
