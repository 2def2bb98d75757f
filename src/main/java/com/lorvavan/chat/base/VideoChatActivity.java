package com.lorvavan.chat.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.ui.widgets.ProgressDialog;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.lorvavan.chat.protocol.nano.VCProto;

import session.SessionManager;
import session.UserInfoListener;


import java.util.ArrayList;
import java.util.List;

/**
 * Base activity of the app's screens: inflates getLayoutId() through data binding into binding,
 * then calls init(). It publishes its lifecycle as RxLifecycle's RxAppCompatActivity so that
 * requests started here end with the activity, and keeps the API callbacks registered with it
 * until it is destroyed.
 */
public abstract class VideoChatActivity<B extends ViewDataBinding> extends RxAppCompatActivity
        implements UserInfoListener {

    private final List<ApiCallback> callbacks = new ArrayList<>();

    /** The inflated layout; the subclasses read it under these four names. */
    public B binding;
    public B dataBinding;
    public B mBinding;
    public B c;

    /** The "root" extra the screen was opened with (where the user came from), for analytics. */
    public String root;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            root = getIntent().getStringExtra("root");
        }
        configureWindow();
        initBinding();
        if (binding == null) {
            binding = mBinding != null ? mBinding : dataBinding;
        }
        dataBinding = binding;
        mBinding = binding;
        c = binding;
        if (isFinishing()) {
            return;
        }
        SessionManager session = SessionManager.getInstance();
        synchronized (session) {
            session.userInfoListeners.add(this);
        }
        init();
    }

    @Override
    protected void onDestroy() {
        callbacks.clear();
        SessionManager.getInstance().removeUserInfoListener(this);
        hideLoading();
        super.onDestroy();
    }

    /** Set-up of the window (flags, transitions) before the layout is inflated; none by default. */
    public void configureWindow() {
    }

    /** Inflates the layout into binding; a screen may set mBinding itself instead. */
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    /** Called with the user's info each time the session updates it while the screen exists. */
    public void onUserInfoChanged(VCProto.UserInfo userInfo) {
        onUserInfoUpdated(userInfo);
    }

    public void onUserInfoUpdated(VCProto.UserInfo userInfo) {
    }

    /** The page name reported with this screen's analytics. */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    /** The layout to inflate; subclasses override this or getLayoutResId(). */
    protected int getLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected abstract void init();

    /** The scope of the API requests made by this screen: they end when it is destroyed. */
    public <T> LifecycleTransformer<T> getRequestScope() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    public <T> LifecycleTransformer<T> getActivityScope() {
        return bindToLifecycle();
    }

    /** Keeps an API callback referenced for as long as the activity lives. */
    public void registerCallback(ApiCallback callback) {
        callbacks.add(callback);
    }

    public String getRoot() {
        return root;
    }

    public void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    public void showLoading() {
        showLoading(false);
    }

    /** Shows the full-screen progress dialog; cancelable lets the back key close it. */
    public void showLoading(boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show(cancelable);
    }

    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }
}
