package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * On/off switch (the blur switch of the call page). setChecked animates the thumb;
 * setCheckedImmediately jumps to the new state; setCheckedImmediatelyNoEvent does so without
 * telling the listener.
 */
public class SwitchBox extends Switch {
    private OnCheckedChangeListener listener;
    public SwitchBox(Context context) {
        super(context);
    }

    public SwitchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setCheckedImmediatelyNoEvent(boolean checked) {
        OnCheckedChangeListener current = listener;
        super.setOnCheckedChangeListener(null);
        setCheckedImmediately(checked);
        super.setOnCheckedChangeListener(current);
    }

    public void setCheckedImmediately(boolean checked) {
        setChecked(checked);
        jumpDrawablesToCurrentState();
    }
}
