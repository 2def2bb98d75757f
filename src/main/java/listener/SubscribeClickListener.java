package listener;

/**
 * The screen a coin-package view reports a chosen package to (BuyCoinActivity); the views call the
 * screen itself, so the type only marks it.
 */
public interface SubscribeClickListener {
}
