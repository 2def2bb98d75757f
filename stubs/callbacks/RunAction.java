package callbacks;

/** Stands in for RxJava 2's Action under the name RunAction that the code uses. */
public interface RunAction extends aj.a_2 {
}
