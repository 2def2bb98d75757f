package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.ui.widgets.ProgressDialog;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base fragment of the app's pages: inflates getLayoutId() through data binding into binding and
 * runs the init hooks once the view exists (onInit, initData, initView/initViews, onViewInit,
 * onReady). Publishes its lifecycle like RxLifecycle's RxFragment.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    public T binding;
    public T mBinding;
    public T dataBinding;

    /** Where the user came from, set by the host before the fragment is committed; for analytics. */
    public String root;

    /** True from the end of onViewCreated until onDestroyView. */
    public boolean viewReady;

    private final List<ApiCallback> callbacks = new ArrayList<>();

    private ProgressDialog progressDialog;
    private int uploadProgress;

    /** Listeners told when the page is shown or hidden; guarded by visibilityLock (listenerLock is the same lock). */
    public final List<VisibilityListener> visibilityListeners = new ArrayList<>();
    public final Object visibilityLock = new Object();
    public final Object listenerLock = visibilityLock;

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mBinding = binding;
        dataBinding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        onInit();
        initData();
        initView();
        if (savedInstanceState == null) {
            initViews();
        } else {
            initBasicViews();
        }
        onViewInit();
        viewReady = true;
        onReady();
    }

    /** First hook after the view exists; by default runs onBeforeInit(). */
    public void onInit() {
        onBeforeInit();
    }

    public void onBeforeInit() {
    }

    public void initData() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    /** Used instead of initViews() when the page is restored from a saved state. */
    public void initBasicViews() {
    }

    public void onViewInit() {
    }

    public void onReady() {
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        viewReady = false;
        super.onDestroyView();
    }

    /** True once the page has lost its view or its activity, so posted work must not touch it. */
    public boolean isDestroyed() {
        return getActivity() == null || getView() == null;
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        callbacks.clear();
        hideLoading();
        super.onDestroy();
    }

    /** Ends a stream at the event matching the current one (e.g. a stream started in onStart ends in onStop). */
    public <R> LifecycleTransformer<R> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    public <R> LifecycleTransformer<R> bindLifecycle() {
        return bindToLifecycle();
    }

    public <R> LifecycleTransformer<R> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            onUserVisibleChanged(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onUserVisibleChanged(!hidden);
    }

    /** Tells the visibility listeners; a hidden page also gets onPageHidden(). */
    public void onUserVisibleChanged(boolean visible) {
        List<VisibilityListener> listeners;
        synchronized (visibilityLock) {
            listeners = new ArrayList<>(visibilityListeners);
        }
        for (VisibilityListener listener : listeners) {
            listener.onVisibilityChanged(visible);
        }
        if (!visible) {
            onPageHidden();
        }
    }

    public void onPageHidden() {
    }

    /** Gives the page the back key first; true when it consumed it. */
    public boolean onBackPressed() {
        return false;
    }

    /** The scope of this page's requests: they end when the page is destroyed. */
    public <R> LifecycleTransformer<R> getDisposables() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    public <R> LifecycleTransformer<R> createRequestTag() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    public <R> LifecycleTransformer<R> getRequestTag() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    public <R> LifecycleTransformer<R> getRequestContext() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    /** Keeps an API callback referenced for as long as the page lives. */
    public void addRequestCallback(ApiCallback callback) {
        callbacks.add(callback);
    }

    public void trackCallback(ApiCallback callback) {
        addRequestCallback(callback);
    }

    /** The page's root source: the one set by the host, else the host activity's. */
    public String getRoot() {
        if (root == null && getActivity() instanceof VideoChatActivity) {
            return ((VideoChatActivity<?>) getActivity()).getRoot();
        }
        return root;
    }

    public String getRootSource() {
        return getRoot();
    }

    public String getRootName() {
        return getRoot();
    }

    public String getRootLayout() {
        return getRoot();
    }

    public String getRootView() {
        return getRoot();
    }

    public void showLoading() {
        if (getActivity() == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.show(false);
    }

    public void showSavingDialog() {
        showLoading();
    }

    /** Shows the saving dialog with its progress view; percent is the upload progress so far. */
    public void showUploadProgress(int percent) {
        uploadProgress = percent;
        showSavingDialog();
        if (progressDialog != null && progressDialog.binding != null
                && progressDialog.binding.progressView != null) {
            progressDialog.binding.progressView.setVisibility(View.VISIBLE);
        }
    }

    public int getUploadProgress() {
        return uploadProgress;
    }

    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }
}
