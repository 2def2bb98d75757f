/*
 * Dialog whose content view is inflated from the exit layout and returned to the base dialog. It
 * gives the container, when present, a rounded white background and attaches a click listener
 * built from the dialog to each of its two text views. The listener passed to the constructor is
 * only stored here.
 */
package app.billing.fillinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.q_2;
import com.mumu.videochat.R;

import app.databinding.MultiViewBinding;

import app.ui.ViewClickListener;

import com.lorvavan.chat.ui.widgets.BaseDialog;

public final class FillUserExitDialog extends BaseDialog {
    public MultiViewBinding binding;
    public final View.OnClickListener clickListener;

    public FillUserExitDialog(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public final View onCreateContentView(FrameLayout parentLayout) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.exit_fill_user_dialog,
                parentLayout,
                false);

        if (containerBinding != null) {
            containerBinding.container.setBackgroundResource(R.drawable.bg_corner8_white);
        }

        binding.firstText.setOnClickListener(new ViewClickListener(this, 6));
        binding.secondText.setOnClickListener(new q_2(this, 3));
        return binding.d;
    }


}
