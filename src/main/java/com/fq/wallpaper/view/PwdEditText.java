/*
 * A password field whose right compound drawable toggles whether the text is masked. The shown
 * icon follows passwordHidden. A touch released over the right drawable area flips that flag,
 * swaps the icon and switches the transformation method. The touch is still passed on to normal
 * EditText handling.
 */
package com.fq.wallpaper.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.fq.wallpaper.R;

public class PwdEditText extends AppCompatEditText {

    public Drawable hideIcon;

    public Drawable visibleIcon;

    public boolean passwordHidden = true;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIcons();
    }

    private void initIcons() {
        // Index 2 is the right drawable, so an icon set in the layout becomes the hidden-state
        // icon; the bundled one is only a fallback.
        hideIcon = getCompoundDrawables()[2];
        if (hideIcon == null) {
            hideIcon = getResources().getDrawable(R.mipmap.login_pwd_hide_icon);
        }
        // Drawables passed to setCompoundDrawables need bounds; here they get their intrinsic
        // size.
        hideIcon.setBounds(0, 0, hideIcon.getIntrinsicWidth(), hideIcon.getIntrinsicHeight());

        visibleIcon = getResources().getDrawable(R.mipmap.login_pwd_visible_icon);
        visibleIcon.setBounds(0, 0, visibleIcon.getIntrinsicWidth(), visibleIcon.getIntrinsicHeight());
        updateIcon();
    }

    public void updateIcon() {
        Drawable right = passwordHidden ? hideIcon : visibleIcon;
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                right, getCompoundDrawables()[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The hit area runs from the start of the right drawable's padding region to the
                // inner edge of the right padding.
                if (event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())))) {
                    passwordHidden = !passwordHidden;
                    updateIcon();
                    if (!passwordHidden) {//显示密码
                        setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        CharSequence text = getText();
                        // Puts the cursor back at the end of the text after the transformation
                        // changes.
                        setSelection(text.length());
                    } else {//隐藏密码
                        setTransformationMethod(PasswordTransformationMethod.getInstance());
                        CharSequence text = getText();
                        setSelection(text.length());
                    }
                }
            }
        }

        // Passed on in all cases so focus, cursor and keyboard behave as usual.
        return super.onTouchEvent(event);
    }

}
