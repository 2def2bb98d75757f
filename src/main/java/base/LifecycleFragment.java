/*
 * Emits one FragmentLifecycleEvent per lifecycle callback, ten in all from ATTACH to DETACH, on a
 * single subject that subscribers share. Setup steps send their event after calling super, and
 * teardown steps send it before, so a listener hearing PAUSE, STOP or a DESTROY event still finds
 * the fragment in the state it is leaving. A subclass that overrides any of these callbacks must
 * call super, or the event for that step is never sent.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import event.FragmentLifecycleEvent;
import subject.EventSubject;

/**
 * A fragment that reports each lifecycle step on lifecycleSubject, so streams can be bound to it.
 */
public abstract class LifecycleFragment extends Fragment {

    /**
     * Public and final so streams can bind to it at any point in the fragment's life; events reach
     * subscribers only through this subject.
     */
    public final EventSubject<FragmentLifecycleEvent> lifecycleSubject = new EventSubject<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentLifecycleEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentLifecycleEvent.CREATE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentLifecycleEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentLifecycleEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentLifecycleEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Sent before super.onPause() so work bound to PAUSE ends while the fragment is still
        // resumed.
        lifecycleSubject.onNext(FragmentLifecycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentLifecycleEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentLifecycleEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentLifecycleEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentLifecycleEvent.DETACH);
        super.onDetach();
    }
}
