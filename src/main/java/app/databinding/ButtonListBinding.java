/*
 * Holds direct references to two buttons, a RecyclerView and a title text under one root, plus a
 * click handler. A subclass supplies the views through the constructor, which passes the root and
 * binding component to ViewDataBinding and then stores each view as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding  {

    // views
    public final Button firstButton;
    public final Button secondButton;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    // variables
    public View.OnClickListener clickHandler;

    public ButtonListBinding(Object _bindingComponent, View _root,   Button firstButton, Button secondButton, RecyclerView recyclerView, TextView titleText) {
        super(_root, 0, _bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
