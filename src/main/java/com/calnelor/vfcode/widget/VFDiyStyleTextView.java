/*
 * A TextView that, once pattern holds a regex, marks every match in text given to setText with a
 * DiyClickSpan. pattern must be set before setText for matches to be found. starts and matches
 * keep the offsets and strings from the last matching pass and stay readable after the call.
 */
package com.calnelor.vfcode.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import span.DiyClickSpan;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VFDiyStyleTextView extends TextView {

    public String pattern = "";
    public int flags = 0;
    public final ArrayList starts = new ArrayList();
    public final ArrayList matches = new ArrayList();

    public VFDiyStyleTextView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
    }

    public VFDiyStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VFDiyStyleTextView(Context context) {
        super(context);
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        // Null or empty text skips span building and goes straight to the superclass.
        if (!TextUtils.isEmpty(text)) {
            SpannableStringBuilder spannableStrBuilder = new SpannableStringBuilder(text);
            if (!TextUtils.isEmpty(pattern)) {
                // Clearing keeps only this text's matches; with an empty pattern the lists keep
                // the previous results.
                starts.clear();
                matches.clear();
                // 正则
                final Pattern p = Pattern.compile(pattern);
                final Matcher m;
                m = p.matcher(text);
                while (m.find()) {
                    String g = m.group();
                    matches.add(g);
                    starts.add(m.start());
                }
                for (int i = 0; i < starts.size(); i++) {
                    int s = (int) starts.get(i);
                    String match = (String) matches.get(i);
                    DiyClickSpan clickableSpan = new DiyClickSpan(this);
                    // Each span covers the match exactly; pattern "\\d+" on "a12b3" gives spans
                    // over 1 to 3 ("12") and 4 to 5 ("3").
                    spannableStrBuilder.setSpan(clickableSpan, s, s + match.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // Even with no pattern, the text passed on is a SpannableStringBuilder copy.
            text = spannableStrBuilder;
        }
        super.setText(text, type);
    }

}
