package effectplayer;

/** Plays one effect; the finish listener hears when it has run to its end. */
public interface EffectPlayer {
    void setOnFinishListener(OnFinishListener listener);

    void start();
}
