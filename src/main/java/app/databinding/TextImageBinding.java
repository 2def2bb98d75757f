/*
 * Abstract data-binding base with a title TextView and a RoundedImageView icon fixed at
 * construction, plus two nullable, mutable variables: category text and a MediaMessageModel item.
 * Both variables start as null, and subclasses must implement setCategory to accept the category
 * value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

import chatmodel.MediaMessageModel;

public abstract class TextImageBinding extends ViewDataBinding {
    @Nullable
    public String category;
    @Nullable
    public MediaMessageModel item;
    @NonNull
    public final TextView title;
    @NonNull
    public final RoundedImageView icon;
    public TextImageBinding(Object _bindingComponent, View _root
        , TextView title, RoundedImageView icon
    ) {
        super(_root, 0, _bindingComponent);
        this.title = title;
        this.icon = icon;
    }
    public abstract void setCategory(@Nullable String category);
}
