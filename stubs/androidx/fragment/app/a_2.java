package androidx.fragment.app;

/**
 * Stands in for androidx.fragment.app.BackStackRecord (package-private and final) under its
 * shortened name: wraps a real transaction of the manager. f = add (op 1), h = replace,
 * g = remove, i = setCustomAnimations, d = commit, l = commitAllowingStateLoss. The fields
 * h (back stack allowed), g (add to back stack) and i (back stack name) are applied at commit.
 */
public class a_2 {
    private final FragmentTransaction transaction;
    public boolean h = true;
    public boolean g;
    public String i;

    public a_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    public void f(int containerViewId, Fragment fragment, String tag, int op) {
        transaction.add(containerViewId, fragment, tag);
    }

    public void h(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
    }

    public void g(Fragment fragment) {
        transaction.remove(fragment);
    }

    public void i(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
    }

    public int d() {
        addToBackStack();
        return transaction.commit();
    }

    public int l() {
        addToBackStack();
        return transaction.commitAllowingStateLoss();
    }

    private void addToBackStack() {
        if (g) {
            transaction.addToBackStack(i);
        }
    }
}
