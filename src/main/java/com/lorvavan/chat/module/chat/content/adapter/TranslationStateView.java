/*
 * Shows a single progress indicator while a message is being translated and hides it for every
 * other translation state, null included. The layout is inflated once in each constructor, so
 * updateMessageState can be called again on every rebind without inflating anything more.
 */
package com.lorvavan.chat.module.chat.content.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.mumu.videochat.R;

import app.databinding.BaseStatusBinding;

import model.TranslationState;

public class TranslationStateView extends FrameLayout{

    private BaseStatusBinding viewSendStateBinding;

    public TranslationStateView(Context context) {
        super(context);
        init();
    }

    public TranslationStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TranslationStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater li = LayoutInflater.from(getContext());
        viewSendStateBinding = DataBindingUtil.inflate(li, R.layout.view_translation_state, this, true);
    }

    /**
     * Only Translating makes the indicator visible. Every other value, including one the view has
     * never seen, hides it.
     */
    public void updateMessageState(TranslationState translationState) {
        if(translationState == TranslationState.Translating) {
            viewSendStateBinding.statusView.setVisibility(VISIBLE);
        } else {
            viewSendStateBinding.statusView.setVisibility(GONE);
        }
    }
}
