/*
 * Keeps at most one CompoundButton checked among the children of a horizontal LinearLayout, where
 * each child may be the button itself or a layout that contains one. A hierarchy listener
 * installed in init registers the shared CheckedChangeListener on the first CompoundButton found
 * in each added child, and detaches it when that child is removed. Any listener set by callers is
 * kept as a delegate and called afterwards. Checking a button, calling check, or adding an already
 * checked child unchecks the button stored in checkedId and records the new id through
 * setCheckedId, which notifies the OnCheckedIdChangeListener. The checking flag is raised while
 * the group itself changes a button, so the resulting callback is ignored.
 */
package com.fq.wallpaper.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * FQRadioGroup控件
 * 部分功能类似{@link android.widget.RadioGroup},子项可以是任意包含CompoundButton的View
 * */
public class FQRadioGroup extends LinearLayout {
    //用于保存当前选中项的CompoundButton ID值
    private int checkedId = View.NO_ID;
    /**
     * Stays installed as the real hierarchy listener for the whole life of the group; callers'
     * listeners are only chained behind it through setOnHierarchyChangeListener.
     */
    private ChildHierarchyListener hierarchyListener;
    
    // 内部标志，当通过View的id来设置选项时，该标志可以阻止触发onCheckedChanged
    private boolean checking = false;
    private OnCheckedIdChangeListener checkedIdListener;
    /**
     * One instance is shared by all child buttons, so the group tells them apart only by
     * buttonView.getId().
     */
    private CheckedChangeListener checkedListener;

    public FQRadioGroup(Context context) {
        super(context);
        init();
    }

    public FQRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    /**控件初始化 */
    private void init(){
        checkedId = View.NO_ID;
        setOrientation(HORIZONTAL);
        checkedListener = new CheckedChangeListener();
        // Handed to super.setOnHierarchyChangeListener on the next line, bypassing this class's
        // override, which would only store a delegate.
        hierarchyListener = new ChildHierarchyListener();
        
        // 设置内部OnHierarchyChangeListener监听控件的Add和Remove事件
        super.setOnHierarchyChangeListener(hierarchyListener);
    }
    
    /**单选选项的监听类*/
    private class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Set while the group itself changes a button in addView, onFinishInflate or just
            // below, so the callbacks those changes cause return at once instead of recursing.
            if (checking) {
                return;
            }
            if (!isChecked) {
                if (buttonView.getId() == checkedId) {
                    setCheckedId(View.NO_ID);
                }
                return;
            }
            
            // 为了避免再次触发onCheckedChanged，在取消当前选中项之前先设置checking状态
            checking = true;
            // Unchecking the previous button fires this same callback again; the flag set just
            // above makes that call return immediately.
            if (checkedId != View.NO_ID) {
                setButtonChecked(checkedId, false);
            }
            checking = false;
            
            // The button that fired becomes the current one: with checkedId 3 and button 5
            // checked, button 3 is unchecked, then checkedId becomes 5 and the id listener
            // receives 5.
            setCheckedId(buttonView.getId());
        }
    }
    
    @TargetApi(17)
    private class ChildHierarchyListener implements OnHierarchyChangeListener{
        private OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {
            if(parent == FQRadioGroup.this){
                // Only the first CompoundButton found depth-first inside the child is registered;
                // any others inside it are not tracked by the group.
                CompoundButton button = findCompoundButton(child);
                if(button != null){
                    // A generated id lets the button be stored in checkedId and found again by
                    // findViewById in setButtonChecked.
                    if(button.getId() == View.NO_ID){
                        button.setId(View.generateViewId());
                    }
                    //将监听器设置到每个子单项中去
                    button.setOnCheckedChangeListener(checkedListener);
                }
            }
            
            // The caller's listener runs after the group's own registration, so it sees the button
            // already wired.
            if(delegate != null){
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == FQRadioGroup.this) {
                CompoundButton button=findCompoundButton(child);
                if (button!=null) {
                    // Detaching stops a removed button's later state changes from reaching this
                    // group's selection.
                    button.setOnCheckedChangeListener(null);
                }
            }

            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
        
    }

    /**
     * The internal listener stays in place; the given one is only chained behind it, and passing
     * null simply clears the delegate.
     */
    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // 我们首先应该将对当前控件的OnHierarchyChangeListener的相关监听设置给hierarchyListener
        hierarchyListener.delegate = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // 新加入的子项如果已经是选中状态，则取消原选中项并将其作为当前选中项
        CompoundButton button = findCompoundButton(child);
        // This runs before super.addView, so the hierarchy listener has not yet registered the new
        // button; the checking flag covers the callback from unchecking the previously checked
        // button.
        if (button != null && button.isChecked()) {
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            checking = true;
            if (checkedId != View.NO_ID) {
                setButtonChecked(checkedId, false);
            }
            checking = false;
            setCheckedId(button.getId());
        }
        super.addView(child, index, params);
    }
    
    @Override
    public LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap_content in both directions.
        return new RadioLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
    
    @Override
    public RadioLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new RadioLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onFinishInflate() {
        // During inflation addView records an initially checked child in checkedId; once all
        // children exist, this re-applies that state to the button and notifies the id listener.
        super.onFinishInflate();
        
        //根据checkedId设置当前默认选中项
        if (checkedId != View.NO_ID) {
            checking = true;
            setButtonChecked(checkedId, true);
            checking = false;
            setCheckedId(checkedId);
        }
    }
    
    /** 将选中项保存至checkedId，并且如果监听器已经被设置，会通知监听器 */
    private void setCheckedId(int checkId){
        checkedId = checkId;
        if(checkedIdListener != null){
            checkedIdListener.onCheckedIdChanged(this, checkedId);
        }
    }
    
    /** 设置子项的选中状态 */
    private void setButtonChecked(int viewId,boolean checked){
        // findViewById searches all descendants, so buttons nested inside child layouts are found;
        // an unknown id, or a view that is not a CompoundButton, is ignored.
        View view = findViewById(viewId);
        if(view != null && view instanceof CompoundButton){
            ((CompoundButton)view).setChecked(checked);
        }
    }
    
    /** 通过指定Id值设置子单项的选中状态 */
    public void check(int id) {
        // don't even bother
        if (id != -1 && (id == checkedId)) {
            // Re-checking the current id does nothing, but -1 (View.NO_ID) always continues, so
            // clearCheck still notifies the listener.
            return;
        }

        // Like the internal paths, check raises the checking flag, so only the setCheckedId call
        // below notifies the listener.
        checking = true;
        if (checkedId != -1) {// 取消当前选中的项
            setButtonChecked(checkedId, false);
        }

        if (id != -1) {// 选中指定项
            setButtonChecked(id, true);
        }
        checking = false;

        // This runs even when id matches no child, so checkedId can hold an id with no button
        // behind it.
        setCheckedId(id);
    }
    /**
     * <p>返回当前选中单选项的Id值.</p>
     * @return 返回当前选中单选项的Id值. 如果当前没有选中项，返回View.NO_ID
     */
    public int getCheckedRadioButtonId() {
        return checkedId;
    }
    /** 清除当前所有选中的单选项 */
    public void clearCheck() {
        // Passes -1, equal to View.NO_ID, so no button is checked and the listener receives -1.
        check(-1);
    }
    
    public void setOnCheckedChangeListener(OnCheckedIdChangeListener listener) {
        checkedIdListener = listener;
    }
    
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // When a child is added with params of any other type, ViewGroup replaces them through
        // generateLayoutParams.
        return p instanceof RadioLayoutParams;
    }
    
    /** 遍历指定控件的所有子View，找到CompoundButton */
    private static CompoundButton findCompoundButton(View v){
        // Pre-order search: the view itself first, then each child in index order, returning the
        // first match or null.
        if(v instanceof CompoundButton){
            return (CompoundButton)v;
        }
        
        if(v instanceof ViewGroup){
            ViewGroup vg = (ViewGroup)v;
            int count = vg.getChildCount();
            for (int i = 0; i < count; i++) {
                CompoundButton result = findCompoundButton(vg.getChildAt(i));
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    public static class RadioLayoutParams extends LinearLayout.LayoutParams {
        //构造的时候解析XML中的layout_height和layout_width属性，当该属性不存在的时候，将其设置为WRAP_CONTENT 
        public RadioLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }
     // 当layout_width或layout_height属性没有定义的时候，将其设置为WRAP_CONTENT
        @Override
        protected void setBaseAttributes(TypedArray a, int widthAttr,
                int heightAttr) {

            // The base ViewGroup.LayoutParams requires both attributes; here a missing one falls
            // back to WRAP_CONTENT, so XML children may omit them.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }
        public RadioLayoutParams(int w, int h) {
            super(w, h);
        }

        public RadioLayoutParams(int w, int h, float initWeight) {
            super(w, h, initWeight);
        }

        public RadioLayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public RadioLayoutParams(MarginLayoutParams source) {
            super(source);
        }

    }
    
    public interface OnCheckedIdChangeListener {
        /** 当前RadioGroup选中项改变的时候被回调
         * @param group 回调该方法的RadioGroup
         * @param checkedId 当前选中项的ID
         * */
        public void onCheckedIdChanged(FQRadioGroup group, int checkedId);
    }
}
