package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

/**
 * Stands in for com.google.android.exoplayer2.Player under its shortened name. b_2 is
 * Player.Listener with the shortened callbacks the app's listeners override: Q (player error,
 * wrapped as n_2) and N (position discontinuity reason) are handed on from the real player; the
 * others have no real counterpart that can be told apart here and stay empty, as Player.Listener's
 * own defaults are. a_2 (Events), c_2 (Commands) and e_2 (PositionInfo) only appear as argument
 * types.
 */
public interface p0_2 {

    interface b_2 extends Player.Listener {

        @Override
        default void onPlayerError(PlaybackException error) {
            Q(new n_2(error));
        }

        @Override
        default void onPositionDiscontinuity(int reason) {
            N(reason);
        }

        default void Q(n_2 error) {
        }

        default void N(int reason) {
        }

        default void H() {
        }

        default void R(boolean value) {
        }

        default void g0(boolean value) {
        }

        default void S(int state, boolean playWhenReady) {
        }

        default void a0(d0_2 timeline, int reason) {
        }

        default void Y(int value) {
        }

        default void u(boolean value) {
        }

        default void J(o0_2 metadata) {
        }

        default void m(a_2 events) {
        }

        default void l(List list) {
        }

        default void r(int reason, e_2 oldPosition, e_2 newPosition) {
        }

        default void x(int value) {
        }

        default void w(c_2 commands) {
        }

        default void p(int value) {
        }

        default void s(e0_2 playbackParameters) {
        }

        default void b() {
        }

        default void f() {
        }

        default void j(int value) {
        }

        default void O(TrackGroupArray trackGroups, i8.d_2 trackSelections) {
        }
    }

    final class a_2 {
    }

    final class c_2 {
    }

    final class e_2 {
    }
}
