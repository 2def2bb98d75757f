/*
 * The whole dialog is built in the constructor: a vertical LinearLayout gets one centred, padded
 * TextView per option in list order, then a cancel row, and the window is pinned to the bottom.
 * The position handed to the listener is the option's index in the given list; the cancel row only
 * dismisses.
 */
package com.lorvavan.chat.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Bottom dialog with one row per option and a cancel row; picking an option closes the dialog and
 * tells the listener its position.
 */
public class OptionDialog extends Dialog {

    public interface OptionSelectListener {
        void onSelect(int position);
    }

    public OptionDialog(Context context, List<String> options, OptionSelectListener listener) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels and truncated; at density 2.0 this gives 32 px of padding on
        // every side of each row.
        int pad = (int) (context.getResources().getDisplayMetrics().density * 16);
        for (int i = 0; i < options.size(); i++) {
            // A per-iteration copy, because the click lambda needs an effectively final index.
            final int position = i;
            TextView row = new TextView(context);
            row.setText(options.get(i));
            row.setGravity(Gravity.CENTER);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onSelect(position);
                }
            });
            list.addView(row);
        }
        TextView cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        list.addView(cancel);
        setContentView(list);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }
}
