/*
 * Shows a settings list from SettingBean entries as three kinds of row. A bean whose name resource
 * is 0 becomes a 12dp transparent spacer, and a bean of type "logout" becomes a centred rounded
 * button built in code. Every other bean inflates item_setting with an icon and a title. Taps on
 * normal rows pass the bound bean to OnSettingClickListener, while the logout button passes a
 * newly built logout bean. Both kinds of tap drop fast repeats through ClickUtils.
 */
package app.adapter;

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
import app.core.AccountUtils;
import com.fq.common.util.ScreenUtils;

import com.fq.wallpaper.R;
import com.fq.wallpaper.module.setting.SettingBean;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * May be null, in which case getItemCount is 0. setBeans replaces it without notifying
     * RecyclerView.
     */
    public List<SettingBean> beans;

    public OnSettingClickListener listener;

    public SettingAdapter(Context context, List<SettingBean> beans) {
        super();
        this.context = context;
        this.beans = beans;
    }

    /**
     * The name check runs before the type check, so a "logout" bean whose name is 0 still becomes
     * a spacer. Normal rows get the superclass's default type, which is distinct from the markers
     * -1 and -2.
     */
    @Override
    public int getItemViewType(int position) {
        SettingBean bean = beans.get(position);
        if (bean.getName() == 0) {
            return -1;
        } else if ("logout".equals(bean.getType())) {
            return -2;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SettingBean bean = beans.get(position);
        if (bean == null) return;
        int viewType = getItemViewType(position);
        // Only normal rows take data from the bean. The spacer and the logout button are fully
        // built in onCreateViewHolder.
        if (viewType != -1 && viewType != -2) {
            SettingViewHolder viewHolder = (SettingViewHolder) holder;
            viewHolder.bind(bean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == -1) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(context, 12.0F));
            View view = new View(context);
            view.setBackgroundColor(ContextCompat.getColor(context, com.fq.pay.R.color.transparent));
            view.setLayoutParams(params);
            return new PlaceholderViewHolder(view);
        } else if (viewType == -2) {
            // RecyclerView.LayoutParams is used so that margins can be set. The margins are
            // written into the same params object after setLayoutParams, and the view holds that
            // object, so they still apply.
            ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(context, 44.0F));
            TextView button = new TextView(context);
            button.setLayoutParams(params);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            button.setTextColor(ContextCompat.getColor(context, com.fq.pay.R.color.white));
            button.setText(R.string.setting_logout);
            button.setGravity(Gravity.CENTER);
            button.setBackgroundResource(R.drawable.bg_btn_round);
            params.leftMargin = ScreenUtils.dpToPx(context, 30.0F);
            params.rightMargin = ScreenUtils.dpToPx(context, 30.0F);
            params.bottomMargin = ScreenUtils.dpToPx(context, 10.0F);
            params.topMargin = ScreenUtils.dpToPx(context, 50.0F);

            button.setOnClickListener(this::onLogoutClick);

            return new PlaceholderViewHolder(button);
        }
        return new SettingViewHolder(inflater, parent);
    }

    /**
     * Call this after the last bean has been removed from the list. For example, 5 beans minus 1
     * leaves a count of 4, which notifies position 3, the old last index.
     */
    public void notifyLastItemRemoved() {
        notifyItemRemoved(getItemCount() - 1);
    }

    /**
     * A null or empty list gives 0 rows.
     */
    @Override
    public int getItemCount() {
        if (AccountUtils.isEmpty(beans)) {
            return 0;
        }
        return beans.size();
    }

    public List<SettingBean> getBeans() {
        return beans;
    }

    public void setBeans(List<SettingBean> beans) {
        this.beans = beans;
    }

    public void setListener(OnSettingClickListener listener) {
        this.listener = listener;
    }

    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The button holder keeps no bean, so a fresh logout bean is built for each accepted tap. Taps
     * are ignored when no listener is set.
     */
    private void onLogoutClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        if (listener != null) {
            SettingBean bean = new SettingBean(-1, R.string.setting_logout, "logout");
            listener.onItemClick(bean);
        }
    }

    public class SettingViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView icon;
        /**
         * Set by bind, so a tap reports the bean of the last bound position.
         */
        public SettingBean bean;

        public SettingViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_setting, parent, false));
            itemView.setOnClickListener(this::onItemClick);
            title = itemView.findViewById(R.id.tvName);
            icon = itemView.findViewById(R.id.iv);
        }

        private void onItemClick(View view) {
            if (ClickUtils.isFastClick(view)) {
                return;
            }
            if (listener == null) {
                return;
            }
            listener.onItemClick(bean);
        }

        public void bind(SettingBean bean) {
            this.bean = bean;
            // Both getRes and getName must be valid resource ids. Beans with name 0 never reach
            // this point because they become spacers.
            icon.setImageResource(bean.getRes());
            title.setText(context.getString(bean.getName()));
        }
    }

    public interface OnSettingClickListener {

        void onItemClick(SettingBean bean);
    }
}
