package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.lorvavan.chat.ui.widgets.ProgressDialog;

/**
 * Base dialog of the app: onCreateView inflates getLayoutId() through data binding into binding,
 * then the subclass fills the content in its init hook (inject, initViews, initData, bindContent
 * or setupContent; each subclass implements one of them).
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {

    public T binding;
    public T dataBinding;
    public T mBinding;

    /** The dialog's loading indicator, created by the subclass when it first needs it. */
    public ProgressDialog progressDialog;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        dataBinding = binding;
        mBinding = binding;
        inject();
        initData();
        initViews();
        bindContent();
        setupContent();
        return binding.getRoot();
    }

    public void inject() {
    }

    public void initData() {
    }

    public void initViews() {
    }

    public void bindContent() {
    }

    public void setupContent() {
    }
}
