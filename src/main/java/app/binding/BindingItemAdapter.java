package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import multitype.ItemBinder;

/** Item binder that inflates its layout with data binding and binds each item to one variable. */
public abstract class BindingItemAdapter<T, VDB extends ViewDataBinding> extends ItemBinder<T, BindingViewHolder<VDB>> {
    public abstract int getLayoutId();
    public abstract int getVariableId();

    @Override
    public void onBindViewHolder(
            BindingViewHolder<VDB> holder, T item
    ) {
        VDB binding = holder.binding;
        // Every bind replaces the item held by the variable that getVariableId() names.
        binding.setVariable(this.getVariableId(), item);
        binding.q();
    }

    @Override
    public BindingViewHolder<VDB> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createBindingHolder(inflater, parent);
    }

    public BindingViewHolder<VDB> createBindingHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = inflater.inflate(this.getLayoutId(), parent, false);
        ViewDataBinding binding = DataBindingUtil.bind(view);
        // The cast to VDB is unchecked, so a layout of another binding type fails only where the
        // binding is used.
        return new BindingViewHolder<VDB>(view, (VDB) binding);
    }
}
