package fk;

/**
 * Stands in for kotlin.coroutines.jvm.internal.CoroutineStackFrame under its shortened name:
 * b = the caller frame.
 */
public interface d_2 extends kotlin.coroutines.jvm.internal.CoroutineStackFrame {

    d_2 b();
}
