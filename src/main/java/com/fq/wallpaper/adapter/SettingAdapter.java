/*
 * Lists settings rows from a list of SettingBean and reports taps to a single SettingItemListener.
 * getItemViewType turns each bean into one of three rows. A bean whose name resource is 0 becomes
 * a 12dp blank spacer, a bean whose type matches "logout" becomes a logout button built in code,
 * and any other bean becomes an inflated icon-and-name row. Only the plain rows are bound; the
 * spacer and the button carry no bean-specific data.
 */
package com.fq.wallpaper.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.common.util.ClickUtils;
import com.fq.common.util.CollectionUtil;
import com.fq.common.util.ScreenUtils;
import com.fq.wallpaper.R;
import com.fq.wallpaper.module.setting.SettingBean;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback shared by the plain rows and the logout button.
     */
    public interface SettingItemListener {
        void onSettingClick(SettingBean bean);
    }

    public final Context context;
    public List<SettingBean> beans;
    /**
     * May be null; both click handlers check it and then do nothing.
     */
    public SettingItemListener listener;

    public SettingAdapter(Context context, List<SettingBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    public void notifyLastItemRemoved() {
        // The index comes from getItemCount at the moment of the call, so it reflects whatever
        // beans holds then.
        notifyItemRemoved(getItemCount() - 1);
    }

    public List<SettingBean> getBeans() {
        return beans;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return CollectionUtil.isEmpty(beans) ? 0 : beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        SettingBean settingBean = beans.get(position);
        // The spacer check runs first, so a bean with name 0 becomes a spacer even if its type is
        // logout.
        if(settingBean.getName() == 0){
            return -1;
        }else if(settingBean.getType() == "logout"){
            return -2;
        }
        // Plain rows get the default type from RecyclerView.Adapter, which differs from -1 and -2.
        return super.getItemViewType(position);
    }

    public void setBeans(List<SettingBean> beans) {
        this.beans = beans;
    }

    public void setListener(SettingItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SettingBean settingBean = beans.get(position);
        if (settingBean != null) {
            int type = getItemViewType(position);
            // Spacer and logout rows are complete once created, so there is nothing to bind.
            if(type == -1 || type == -2){
                return;
            }else{
                ((MyHolder) holder).bind(settingBean);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if(viewType == -1){
            // The spacer is a transparent, full-width view 12dp high.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, 12));
            View view = new View(context);
            view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.transparent));
            view.setLayoutParams(params);
            return new SpaceHolder(view);
        }else if(viewType == -2){
            TextView textView = new TextView(context);
            // Margins are set on this params object after it is attached. They still apply because
            // the view holds the same instance.
            ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, 44));
            textView.setLayoutParams(params);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(context,R.color.white));
            textView.setText(R.string.setting_logout);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.bg_btn_round);
            params.leftMargin = ScreenUtils.dp2px(context, 30);
            params.rightMargin = ScreenUtils.dp2px(context, 30);
            params.bottomMargin = ScreenUtils.dp2px(context, 10);
            params.topMargin = ScreenUtils.dp2px(context, 50);
            // The button is wired when it is created, not when it is bound.
            textView.setOnClickListener(this::onLogoutClick);

            // SpaceHolder is a plain holder used for both the spacer and the button.
            return new SpaceHolder(textView);
        }

        return new MyHolder(inflater, parent);
    }

    public final void onLogoutClick(View view) {
        // Taps that ClickUtils.isFastClick flags are dropped.
        if (ClickUtils.isFastClick(view)) return;
        if(listener != null){
            // The listener receives a new bean built here with type logout, not the bean from the
            // list.
            listener.onSettingClick(new SettingBean(-1, R.string.setting_logout, "logout"));
        }
    }

    public class SpaceHolder extends RecyclerView.ViewHolder {

        public SpaceHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        /**
         * Set in bind. The click handler reports whichever bean was bound to this holder last.
         */
        public SettingBean bean;
        public final TextView nameText;
        public final ImageView iconView;

        public MyHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_setting, parent, false));
            // The click listener is set once per holder, so rebinding changes only bean.
            itemView.setOnClickListener(this::onItemClick);
            nameText = itemView.findViewById(R.id.tvName);
            iconView = itemView.findViewById(R.id.iv);
        }

        private void onItemClick(View view) {
            if (ClickUtils.isFastClick(view)) return;
            if (null != listener) {
                listener.onSettingClick(bean);
            }
        }

        public void bind(SettingBean bean) {
            this.bean = bean;
            iconView.setImageResource(bean.getRes());
            // The bean's name is a string resource id, resolved here.
            nameText.setText(context.getString(bean.getName()));
        }
    }
}
