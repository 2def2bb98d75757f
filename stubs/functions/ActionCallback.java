package functions;

/** Stands in for RxJava 2's Action under the name ActionCallback that the code uses. */
public interface ActionCallback extends io.reactivex.functions.Action {
}
