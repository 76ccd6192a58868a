/*
 * Six single-character input boxes, inflated from pay_pwd_view, act as one code entry. A
 * DigitTextWatcher per box moves focus forward after a character and records full boxes in
 * filledMask. keyListener moves focus back when delete is pressed in an empty box. When every box
 * holds one character, the joined text goes to PayPwdListener.onInputComplete. initViews must run
 * before any other method, since it assigns all the box fields.
 */
package com.fq.wallpaper.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.fq.wallpaper.R;

import log.Logger;

public class PayPwdView extends LinearLayout {

    public EditText firstBox;
    public EditText secondBox;
    public EditText thirdBox;
    public EditText fourthBox;
    public EditText fifthBox;
    public EditText sixthBox;

    /**
     * Bit p-1 is set while box p holds exactly one character: box 3 alone gives 0b000100, and a
     * full entry gives 0b111111. Completion itself is decided by isAllFilled from the box text.
     */
    public byte filledMask=0;

    public View root;
    public PayPwdListener listener;

    public final void log(String msg){
        Log.i(getClass().getName(), msg);
    }

    public PayPwdView(Context context) {
        super(context);
        initViews(context);
    }

    public PayPwdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PayPwdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PayPwdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public void checkComplete(){
        if (isAllFilled()){
            getInoutContent();
        }
    }

    /**
     * Mask-based counterpart of isAllFilled: true until the bits of all six boxes are set.
     */
    public final boolean isNotComplete(){
        return 0b111111 != filledMask;
    }

    /**
     * Clears from box 6 down to 1, and each setText fires that box's watcher, which clears its
     * mask bit. Box 1 comes last so the final focus request lands on it.
     */
    public  void clearAll(){
        for (int i = 6; i >= 1; i--) {
            EditText tmpView=getBox(i);
            if (null!=tmpView) {
                tmpView.setText("");
                if (1 != i) {
                    tmpView.clearFocus();
                } else {
                    tmpView.requestFocusFromTouch();
                }
            }
        }
    }

    /**
     * Joins the six boxes in order and reports the string without checking that they are full;
     * checkComplete checks first.
     */
    public void getInoutContent() {
        String content=firstBox.getText().toString()+secondBox.getText().toString()
                +thirdBox.getText().toString()+fourthBox.getText().toString()
                +fifthBox.getText().toString()+sixthBox.getText().toString();
        if (null!=listener){
            listener.onInputComplete(content);
        }
    }

    public void setPayPwdListen(PayPwdListener listen){
        this.listener=listen;
    }

    @Nullable
    public final EditText getBox(int index){
        switch (index){
            case 1:
                return firstBox;
            case 2:
                return secondBox;
            case 3:
                return thirdBox;
            case 4:
                return fourthBox;
            case 5:
                return fifthBox;
            case 6:
                return sixthBox;
                default:
                    return null;
        }
    }

    /**
     * Watches the box at 1-based position index, which must be 1–6 because getBox(index) and
     * getBox(index + 1) are used without null checks.
     */
    public   class DigitTextWatcher implements TextWatcher{
        public final int index ;

        public DigitTextWatcher(final int index ) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            log("beforeTextChanged --index="+index);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            log("onTextChanged --index="+index);

        }

        @Override
        public void afterTextChanged(Editable editable) {
            log("afterTextChanged --index="+index+" length="+editable.length());
            // Once one character is typed, focus moves to the next box. The sixth box checks for
            // completion instead, and the other boxes check once the mask is updated.
            if (1==editable.length()){
                if (index >= 6) {
                    checkComplete();
                } else {
                    getBox(index).clearFocus();
                    getBox(index + 1).requestFocusFromTouch();
                }
                // Passing false sets the bit, so a box with one character is marked full. For box
                // 6, checkComplete has already run above; it reads the text rather than the mask.
                setBoxFilled(false,index);
                if (index < 6) {
                    checkComplete();
                }
            }else {
                // Any other length, such as an empty box after delete or clearAll, clears the bit.
                setBoxFilled(true,index);
            }
        }
    }

    /**
     * Attached only to boxes 2–6, so index below is never 0 and getBox never returns null here.
     * The tag holds the box's 1-based position, so tag minus 1 names the previous box.
     */
    public final OnKeyListener keyListener = new OnKeyListener() {

        @Override
        public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
            final EditText view = (EditText) v;
            // Acts on the key-down of delete in an empty box: the previous box is emptied and
            // focused, so repeated deletes keep stepping back. Returning false lets the event
            // reach normal handling.
            if ((null == view.getText().toString() || view.getText().toString().isEmpty())
                    && KeyEvent.KEYCODE_DEL == keyCode
                    && KeyEvent.ACTION_DOWN == event.getAction()) {
                v.clearFocus();
                int index =Integer.parseInt(String.valueOf(v.getTag()))-1;
                Logger.log("下个的焦点:"+ index + "\t 当前焦点:"+Integer.parseInt(String.valueOf(v.getTag()))
                );

                final EditText prev = getBox(index);
                prev.setText("");
                prev.requestFocusFromTouch();
            }
            return false;
        }
    };

    public void initViews(Context context) {
            root = LayoutInflater.from(context).inflate(R.layout.pay_pwd_view, this);
        firstBox = root.findViewById(R.id.edt_1);
        secondBox = root.findViewById(R.id.edt_2);
        thirdBox = root.findViewById(R.id.edt_3);
        fourthBox = root.findViewById(R.id.edt_4);
        fifthBox = root.findViewById(R.id.edt_5);
        sixthBox = root.findViewById(R.id.edt_6);

        {
            // Tags give each box its 1-based position for keyListener.
            firstBox.setTag(1);
            secondBox.setTag(2);
            thirdBox.setTag(3);
            fourthBox.setTag(4);
            fifthBox.setTag(5);
            sixthBox.setTag(6);
        }
        firstBox.addTextChangedListener(new DigitTextWatcher(1));
        secondBox.addTextChangedListener(new DigitTextWatcher(2));
        thirdBox.addTextChangedListener(new DigitTextWatcher(3));
        fourthBox.addTextChangedListener(new DigitTextWatcher(4));
        fifthBox.addTextChangedListener(new DigitTextWatcher(5));
        sixthBox.addTextChangedListener(new DigitTextWatcher(6));

        secondBox.setOnKeyListener(keyListener);
        thirdBox.setOnKeyListener(keyListener);
        fourthBox.setOnKeyListener(keyListener);
        fifthBox.setOnKeyListener(keyListener);
        sixthBox.setOnKeyListener(keyListener);

    }

    /**
     * Text-based check that every box holds exactly one character.
     */
    public final boolean isAllFilled(){
        for (int i = 0; i < 6; i++) {
            EditText tmpView=getBox(i+1);
            if(null==tmpView.getText().toString()||1!=tmpView.getText().toString().length())
                return false;
        }
        return true;
    }
    /**
     * True if any box does not hold exactly one character, the inverse of isAllFilled.
     */
    public final boolean hasIncompleteBox(){
        for (int i = 0; i < 6; i++) {
            EditText tmpView=getBox(i+1);
            if(null==tmpView.getText()||1!=tmpView.getText().length())
                return true;
        }
        return false;
    }

    public interface PayPwdListener{
        void onInputComplete(String content);
        void onReset();
    }


    /**
     * p is 1-based, so p = 6 uses mask 0b100000; clear true removes that bit and false sets it.
     */
    public final void setBoxFilled(boolean clear,int p){
        final byte mask=(byte) (1<<(p-1));
        if (clear){
            filledMask&=(~mask);
        }else {
            filledMask|=(mask);
        }
    }


    @Override
    public void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }
}
