package app.analytics2;

/**
 * The owner of the install attribution that AttributionListener stores (attribution.AdjustManager).
 */
public abstract class ProgressAnimatorListener {
}
