package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import multitype.ItemBinder;

/** Item binder that inflates its layout with data binding and binds each item to one variable. */
public abstract class BindingItemAdapter<T, VDB extends ViewDataBinding> extends ItemBinder<T, BindingViewHolder<VDB>> {
    public abstract int getLayoutId();
    public abstract int getVariableId();

    @Override
    public void onBindViewHolder(
            BindingViewHolder<VDB> holder, T item
    ) {
        bind(holder, item);
    }

    /** The raw bind entry some items override; hands on to bindViewHolder. */
    @SuppressWarnings("unchecked")
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        b((BindingViewHolder<VDB>) holder, (T) item);
    }

    /** bindViewHolder under its short name. */
    public void b(BindingViewHolder<VDB> holder, T item) {
        bindViewHolder(holder, item);
    }

    public void bindViewHolder(BindingViewHolder<VDB> holder, T item) {
        bindItem(holder, item);
    }

    /** Called when a row is recycled; items that hold requests on their views release them here. */
    public void unbind(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewRecycled(BindingViewHolder<VDB> holder) {
        unbind(holder);
    }

    public void bindItem(BindingViewHolder<VDB> holder, T item) {
        VDB binding = holder.binding;
        // Every bind replaces the item held by the variable that getVariableId() names.
        binding.setVariable(this.getVariableId(), item);
        binding.q();
    }

    @Override
    public BindingViewHolder<VDB> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    /** The create entry under the names some items override (c is its short name). */
    public BindingViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return c(inflater, parent);
    }

    public BindingViewHolder c(LayoutInflater inflater, ViewGroup parent) {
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
