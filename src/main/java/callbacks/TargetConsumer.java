package callbacks;

import session.SessionManager;

/**
 * Lambda group of consumers that act on a target object; the kind picks the call site.
 * 27: a call screen has closed: the session reloads the account info (the coins the call spent).
 */
public final class TargetConsumer implements aj.f_2<Object> {
    public final Object target;
    public final int kind;

    public TargetConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) throws Exception {
        switch (kind) {
            case 27:
                ((SessionManager) target).requestAccountInfo(null);
                return;
            default:
                throw new IllegalArgumentException("unknown consumer " + kind);
        }
    }
}
