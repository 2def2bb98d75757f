/*
 * Bottom sheet that lists tappable text options, stacked in a vertical container and supplied by a
 * SelectionHolder. Once the view is inflated, onViewCreated hands the dialog to the holder, which
 * calls addOptionView or addBoldOption to append rows. Each row dismisses the sheet before it runs
 * its own click listener. show and dismissAllowingStateLoss absorb IllegalStateException, so
 * showing or closing the sheet after the host has saved its state does not throw.
 */
package com.lorvavan.chat.ui.widgets;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorvavan.chat.utility.DensityHelper;
import com.mumu.videochat.R;

import databinding.BottomSelectDialogBinding;

public class BottomSelectDialog extends BottomSheetDialogFragment {

    public BottomSelectDialogBinding binding;
    /**
     * Every option row shares this one params object: full width and 56dp tall.
     */
    public final LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, DensityHelper.dipToPx(56.0f));
    public final LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 1);
    public final LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, DensityHelper.dipToPx(8.0f));

    public static final int DEFAULT_TYPE = 0;

    /**
     * Must be set before the view is created, because onViewCreated reads it once and never again.
     */
    public SelectionHolder listener;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // The binding is kept because addOptionView appends rows to binding.container, so rows can
        // only be added after this runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_select_dialog, parent, false);
        return binding.d;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a holder the sheet shows no options.
        if (listener != null) {
            listener.onCreate(this);
        }
    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException exception) {
            if (!isAdded()) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(this, tag);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public final void dismissAllowingStateLoss() {
        // Any IllegalStateException from the dismissal is swallowed and the call returns normally.
        try {
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException ignored) {
        }
    }

    public interface SelectionHolder {
        // Fills the dialog with its options once its view exists.
        void onCreate(BottomSelectDialog dialog);

    }

    /**
     * Appends one centered text row to binding.container and returns it so callers can style it
     * further; rows appear in call order. It needs binding, so call it from
     * SelectionHolder.onCreate or later.
     */
    public final TextView addOptionView(String text, final View.OnClickListener listener) {
        TextView textView = new TextView(getActivity());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        // The sheet is dismissed before the caller's listener runs; with a null listener the row
        // only closes the sheet.
        textView.setOnClickListener(view -> {
            BottomSelectDialog.this.dismissAllowingStateLoss();
            if (listener != null) {
                listener.onClick(view);
            }
        });

        TypedValue typedValue = new TypedValue();
        // Looks up the theme's selectableItemBackground drawable and sets it as the row
        // background, which gives touch feedback.
        if (null != getActivity()) {
            Resources.Theme theme = getActivity().getTheme();
            getActivity().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            int[] attribute = new int[]{android.R.attr.selectableItemBackground};
            TypedArray typedArray = theme.obtainStyledAttributes(typedValue.resourceId, attribute);
            Drawable drawable = typedArray.getDrawable(0);
            textView.setBackground(drawable);
        }
        binding.container.addView(textView, itemParams);
        return textView;
    }

    /**
     * Adds an emphasized row with the same click behaviour as addOptionView. It is drawn fake-bold
     * in the accent colour at 18, and setTextSize without a unit means sp.
     */
    public final void addBoldOption(String text, View.OnClickListener listener) {
        TextView textView = addOptionView(text, listener);
        textView.getPaint().setFakeBoldText(true);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        textView.setTextSize(18);
    }
}
