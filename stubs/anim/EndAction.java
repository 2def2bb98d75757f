package anim;

/** Stands in for RxJava 2's Action under the name EndAction that the code uses (run). */
public interface EndAction extends action.Action {
}
