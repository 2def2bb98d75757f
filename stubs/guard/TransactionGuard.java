package guard;

/** Stands in for Firebase datatransport's SynchronizationGuard under the name TransactionGuard that the code uses. */
public interface TransactionGuard {

    interface Section {
        Object obtainValue();
    }
}
