/*
 * An EditText that adds no behaviour of its own: each of its three constructors passes its
 * arguments unchanged to AppCompatEditText, so it works from code and from layout XML.
 */
package com.fq.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The phone-number field of the login, register, bind-phone and reset-password screens.
 */
public class LoginEditText extends AppCompatEditText {
    public LoginEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this form, passing the attributes written in XML.
     */
    public LoginEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
