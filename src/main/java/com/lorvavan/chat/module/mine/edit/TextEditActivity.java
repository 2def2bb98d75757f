/*
 * Edits one line of profile text within a character limit. start packs title, limit, original
 * text, hint and request code into the intent. init reads them, cuts the original to the limit,
 * and keeps the field, the counter and the confirm button in step through a text watcher. Confirm
 * trims the text, shows loading and subscribes a save request; onSaveFailed ends the loading state
 * and shows a failure toast.
 */
package com.lorvavan.chat.module.mine.edit;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.databinding.EditToolbarBinding;

import app.net.DataSourceHolder;

import i5.j_2;

import jj.u_2;
import jj.v_2;

import vi.p_2;

public class TextEditActivity extends VideoChatActivity<EditToolbarBinding> {
    /**
     * Maximum length, taken from the "limit" extra, or 10 when it is absent.
     */
    public int limit;

    /**
     * The starting text after truncation; confirm stays disabled while the field equals it.
     */
    public String originText;

    public int requestCode;

    public static void start(FragmentActivity activity, int requestCode, int titleRes, int limit, String originText, String hint) {
        Intent intent = new Intent(activity, TextEditActivity.class);
        intent.putExtra("titleRes", titleRes);
        intent.putExtra("limit", limit);
        intent.putExtra("originText", originText);
        intent.putExtra("hint", hint);
        intent.putExtra("requestCode", requestCode);
        // The caller receives the result under the same requestCode that is also stored in the
        // extras.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_text_edit;
    }

    public final void setContent(String content) {
        dataBinding.editText.setText(content);
        // Puts the cursor at the end, which also keeps typing at the end after a truncation.
        dataBinding.editText.setSelection(dataBinding.editText.length());
    }

    @Override
    public final void init() {
        int titleRes = getIntent().getIntExtra("titleRes", -1);
        dataBinding.toolbar.setTbTitle(titleRes);

        limit = getIntent().getIntExtra("limit", 10);
        requestCode = getIntent().getIntExtra("requestCode", 0);

        final int TEXT_MAX_CHARS = 22; // about two lines;
        final int TEXT_MAX_HEIGHT = DensityHelper.dpToPx(100); // 100dp
        if (limit > TEXT_MAX_CHARS) {  // more than two line
            dataBinding.editText.setMinHeight(TEXT_MAX_HEIGHT);
        }
        dataBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A typed Enter at the end is removed by setting the text again, which runs this
                // watcher once more with the shortened text, and that pass updates the counter and
                // confirm.
                if (s.length() > 0 && s.charAt(s.length() - 1) == '\n') {
                    String subContent = s.toString().substring(0, s.length() - 1);
                    setContent(subContent);
                    return;
                }
                int count2 = s.toString().length();
                // Example with limit 10: pasting 12 characters sets the first 10, and the repeated
                // watcher call then shows "10/10".
                if (count2 > limit) {
                    setContent(s.toString().substring(0, limit));
                } else {
                    dataBinding.actionText.setText(count2 + "/" + limit);
                }

                // Compared before trimming, so trailing spaces alone enable confirm even though
                // confirm saves the trimmed text.
                dataBinding.toolbar.setConfirmEnabled(!s.toString().equals(originText));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        String hint = getIntent().getStringExtra("hint");
        if (!TextUtils.isEmpty(hint)) {
            dataBinding.editText.setHint(hint);
        }

        // set content
        originText = getIntent().getStringExtra("originText");
        // Null becomes empty and a longer text is cut to limit; originText is set before
        // setContent, so the watcher's first call finds the field equal to it and leaves confirm
        // disabled.
        if (originText == null) {
            originText = "";
        } else {
            if (originText.length() > limit) {
                originText = originText.substring(0, limit);
            }
        }
        setContent(originText);

        dataBinding.toolbar.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent();

                final String newText = dataBinding.editText.getText().toString().trim();
                // showLoading runs before the request is subscribed; the trimmed text and the
                // empty result intent go to the request's handlers along with this activity.
                showLoading(false);
                u_2 source = p_2.i("");
                xc.d_2 mapper = new xc.d_2(newText, 3);
                DataSourceHolder.subscribe(new v_2<>(source, mapper), new j_2(8, TextEditActivity.this, intent, newText),
                        new z4.b_2(TextEditActivity.this, 24));
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Called after super.onDestroy, passing this activity to UIHelper's input method cleanup.
        UIHelper.fixInputMethodManagerLeak(TextEditActivity.this);
    }

    /** Saving the text failed: the loading state ends and the user is told. */
    public final void onSaveFailed() {
        hideLoading();
        android.widget.Toast.makeText(this, R.string.save_fail, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The save request's error handler, bound to its screen. */
    public static final class ErrorConsumer {
        public final TextEditActivity activity;

        public ErrorConsumer(TextEditActivity activity) {
            this.activity = activity;
        }
    }
}
