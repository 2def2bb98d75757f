package effects;

import effectplayer.EffectPlayer;

/** Told whether an effect is to be played: onEffect hands over its player, onNoEffect says there is none. */
public interface EffectListener {
    void onNoEffect();

    void onEffect(EffectPlayer player);
}
