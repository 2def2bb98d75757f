package reactive;

/** Stands in for RxJava 2's Completable under the name Completion that the code uses; vi.b_2 (RxJava's Completable under its shortened name) is one. */
public interface Completion extends io.reactivex.CompletableSource {
}
