// Stand-in for the CircularReveal library's RevealViewGroup (io.codetail.widget), which is not
// served by Maven Central. The app only checks that a reveal view's parent is one and asks it for
// its reveal manager before using the platform's ViewAnimationUtils.
package lh;

public interface a_2 {
    Object getViewRevealManager();
}
