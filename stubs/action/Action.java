package action;

/** Stands in for RxJava 2's Action under the name Action that the code uses (run). */
public interface Action extends io.reactivex.functions.Action {
}
