package n5;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Stands in for com.google.android.exoplayer2.analytics.AnalyticsListener under its shortened
 * name, as a real AnalyticsListener (so it can be registered on the player). The shortened
 * callbacks are the ones the app's listener overrides; they are not told apart from the real
 * callbacks here, so the player does not call them. a_2 is AnalyticsListener.EventTime
 * (a = realtimeMs).
 */
public interface q_2 extends AnalyticsListener {

    void A(a_2 eventTime);

    void z();

    void y();

    void x();

    void onPositionDiscontinuity();

    void w();

    void v();

    void l();

    void u();

    void W(a_2 eventTime);

    void t();

    void s();

    void a0();

    void r();

    void q();

    void a();

    void f0();

    void b0(a_2 eventTime);

    void I(a_2 eventTime, l7.k_2 loadEventInfo, l7.o_2 mediaLoadData, java.io.IOException error);

    void P(a_2 eventTime, l7.k_2 loadEventInfo, l7.o_2 mediaLoadData);

    void o0();

    void m0();

    void i();

    void i0(a_2 eventTime, l7.k_2 loadEventInfo, l7.o_2 mediaLoadData);

    void n();

    void k0(a_2 eventTime, l7.k_2 loadEventInfo, l7.o_2 mediaLoadData);

    void h();

    void g();

    void n0();

    void p();

    void C();

    void B();

    void f();

    void b();

    void H();

    void Z();

    void j();

    void d0();

    void j0();

    void R();

    void D();

    void Q();

    void M();

    void c0();

    void L();

    void X();

    void e();

    void e0();

    void S();

    void g0();

    void l0();

    void h0();

    void Y();

    void U();

    void E();

    void K();

    void F();

    void T();

    void O();

    void c();

    void m();

    void J();

    void d();

    void G();

    void N();

    void k();

    void V();

    void o();

    void onRenderedFirstFrame();

    final class a_2 {
        public long a;
    }
}
