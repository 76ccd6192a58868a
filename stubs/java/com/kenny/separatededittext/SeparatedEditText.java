// Stand-in for com.kenny.separatededittext.SeparatedEditText (the SeparatedEditText library), which
// no registry serves: a one-line code input with the member the code calls.
package com.kenny.separatededittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SeparatedEditText extends AppCompatEditText {
    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    /** Empties the code typed so far. */
    public void clearCode() {
        setText("");
    }
}
