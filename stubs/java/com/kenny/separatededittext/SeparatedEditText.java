/*
 * A stand-in for SeparatedEditText (com.kenny.separatededittext), which is not served: a plain
 * EditText for the SMS code, with the member the app calls (clearCode).
 */
package com.kenny.separatededittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SeparatedEditText extends AppCompatEditText {
    public SeparatedEditText(Context context) {
        super(context);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeparatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Empties the code typed so far. */
    public void clearCode() {
        setText("");
    }
}
