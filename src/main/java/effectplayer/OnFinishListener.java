package effectplayer;

/** Hears that an effect player has finished. */
public interface OnFinishListener {
    void onFinish();
}
