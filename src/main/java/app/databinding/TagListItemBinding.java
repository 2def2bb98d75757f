/*
 * Binds a share list row of an icon, a title and four tag texts to a ShareDialog.ItemModel.
 * setVariable routes id 6 to setModel, which stores the model, sets bit 1 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock and, if
 * either bit was set, builds or reuses two click listeners pointed at the current model. The icon
 * gets the listener that calls onCancel, while the title and tag texts get the one that passes the
 * clicked view to onShareClick.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TagListItemBinding extends ItemBinding {

  public long dirtyFlags = -1L;

  @NonNull
  public final TextView tag0Text;
  @NonNull
  public final TextView tag1Text;
  @NonNull
  public final TextView tag3Text;
  @NonNull
  public final TextView tag4Text;
  @Nullable
  public ViewClickListener viewListener;
  @Nullable
  public ActionClickListener actionListener;

  public TagListItemBinding(@NonNull View source, @NonNull DataBindingComponent bindingComponent) {
    // Seven slots found without viewIds: 0 is the root, 1 the icon, 2 to 5 the tag texts and 6 the
    // title.
    this(source, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, source, 7, null, null));
  }

  private TagListItemBinding(View source, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, source,
        ((ImageView) bindings[1]),
        ((TextView) bindings[6]));
    iconView.setTag(null);
    // Unlike the root and the icon, the title and tag texts keep a string tag set here. The view
    // handed to onShareClick therefore carries one of "0" to "4".
    titleView.setTag("2");
    ((LinearLayout) bindings[0]).setTag(null);
    this.tag0Text = ((TextView) bindings[2]);
    // The string tags are set once here and not changed later, so a listener can use them to tell
    // the five texts apart.
    this.tag0Text.setTag("0");
    this.tag1Text = ((TextView) bindings[3]);
    this.tag1Text.setTag("1");
    this.tag3Text = ((TextView) bindings[4]);
    this.tag3Text.setTag("3");
    this.tag4Text = ((TextView) bindings[5]);
    this.tag4Text.setTag("4");
    source.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 6 is the only variable accepted; any other id returns false and leaves the model
    // unchanged.
    if (6 == variableId) {
      setModel((com.lorvavan.chat.ui.widgets.ShareDialog.ItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean c0(
      int localFieldId, int index, Object variable
  ) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public final void setModel(@Nullable com.lorvavan.chat.ui.widgets.ShareDialog.ItemModel model) {
    // The model is stored outside the lock and read without it in executeBindings.
    this.mModel = model;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    // Notifies listeners of property 6, the same id setVariable accepts, before the rebind is
    // requested.
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and reset in one locked step, so a setModel that runs during the rest of
    // the pass sets a fresh bit and triggers another rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.lorvavan.chat.ui.widgets.ShareDialog.ItemModel model = this.mModel;
    ViewClickListener viewListener = null;
    ActionClickListener actionListener = null;

    // 0x3 covers both bits: right after construction the flags are 2, and a setModel makes them 3;
    // either value passes this test.
    long dirtyFlagsJ0b2 = dirtyFlags & 0x3L;
    if (dirtyFlagsJ0b2 != 0) {
      // With a null model both locals stay null, so the setOnClickListener calls below pass null
      // and clear the click handlers.
      if (model != null) {
        viewListener = this.viewListener;
        // Listeners are created once per binding and reused; only their item is replaced on each
        // pass.
        if (viewListener == null) {
          viewListener = new ViewClickListener();
          this.viewListener = viewListener;
        }
        viewListener.item = model;
        actionListener = this.actionListener;
        if (actionListener == null) {
          actionListener = new ActionClickListener();
          this.actionListener = actionListener;
        }
        actionListener.item = model;
      }
    }
    if (dirtyFlagsJ0b2 != 0) {
      this.iconView.setOnClickListener(actionListener);
      this.titleView.setOnClickListener(viewListener);
      this.tag0Text.setOnClickListener(viewListener);
      this.tag1Text.setOnClickListener(viewListener);
      this.tag3Text.setOnClickListener(viewListener);
      this.tag4Text.setOnClickListener(viewListener);
    }
  }
  public static final class ViewClickListener implements View.OnClickListener {
    public com.lorvavan.chat.ui.widgets.ShareDialog.ItemModel item;

    @Override
    public void onClick(View arg0) {
      // item is read when the click happens and is not checked, so it must be set, which
      // executeBindings does before attaching this listener.
      this.item.onShareClick(arg0);
    }
  }
  public static final class ActionClickListener implements View.OnClickListener {
    public com.lorvavan.chat.ui.widgets.ShareDialog.ItemModel item;

    @Override
    public void onClick(View arg0) {
      // The clicked view is ignored; any click on the icon just calls onCancel on the current
      // model.
      this.item.onCancel();
    }
  }
}
