/*
 * UI helpers for live screens. One makes an AlertDialog's window fill the screen with no padding
 * or background. Two others build styled text: one highlights a mention and the other a quoted
 * phrase, both in a fixed highlight colour. The helpers are static and keep no state, and
 * ChatMessageType names the sender and receiver roles of chat messages plus a rejected case.
 */
package com.lorvavan.chat.module.live;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lorvavan.chat.App;
import com.mumu.videochat.R;
import a6.TextPositionUtils;

public final class LiveUiUtils {

    public enum ChatMessageType {
        ANCHOR_SEND,
        ANCHOR_RECEIVE,
        USER_SEND,
        USER_RECEIVE,
        REJECTED;
    }

    /**
     * 设置dialog等属性
     */
    public static void setFullScreen(AlertDialog dialog) {
        //去除白色背景
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps every other window setting while only the
        // width and height change.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;//设置全屏宽度
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;//设置全屏高度
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);//去除自带padding
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());//取出背景
    }

    /**
     * Returns plain text unless the message contains both "@" and the name. When it does, the name
     * is coloured, the range from the first "@" to the name's end is bolded, and the "@" character
     * itself is drawn as a mention icon.
     */
    public static CharSequence buildMentionText(FragmentActivity context, String message, String name) {
        int start = message.indexOf("@");
        if (start >= 0) {
            // String.valueOf turns a null name into the text "null", so a null name searches for
            // that literal.
            int nameStart = message.indexOf(String.valueOf(name));
            if (nameStart < 0) {
                return new SpannableString(message);
            }
            int nameEnd = TextPositionUtils.endIndex(name, nameStart);
            SpannableStringBuilder spannable = new SpannableStringBuilder(message);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF54A6F")), nameStart, nameEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, nameEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The ImageSpan covers only the single "@" character, replacing it visually with the
            // icon.
            ImageSpan span = new ImageSpan(context, R.drawable.ic_call_mention_icon, ImageSpan.ALIGN_BOTTOM);
            spannable.setSpan(span, start, start + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannable;
        } else {
            return new SpannableString(message);
        }
    }

    /**
     * 匹配字符并改变颜色
     */
    public static SpannableStringBuilder buildQuotedText(int messageId) {
        // Colours the text between the first and last double quote of a string resource; for
        // example, in Tap "Go" now the quotes sit at 4 and 7, so the span runs from 5 to 7 and
        // covers Go.
        String message = App.instance.getString(messageId);
        int indexEnd = message.lastIndexOf("\"");
        int indexBenign = message.indexOf("\"");

        if (indexEnd < 0 || indexBenign < 0) {
            return new SpannableStringBuilder(message);
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder(message);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF54A6F")), indexBenign + 1, indexEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
