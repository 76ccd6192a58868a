/*
 * Inflates a report menu of seven entries into this layout and turns a tap on any entry into a
 * numeric report type for one registered listener. Each entry's view tag holds its type as text.
 * onClick parses that text, and notifyReport forwards the number to the listener, so setListen
 * must be called before taps have any effect.
 */
package com.fq.wallpaper.module.detail.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fq.wallpaper.R;

public class DetailPopupwindoView extends LinearLayout implements View.OnClickListener{
    public View contentView;
    public OnReportListener listener;

    public DetailPopupwindoView(Context context) {
        super(context);
        initView(context);
    }
    /**
     * With no listener set, the report is dropped.
     */
    public void notifyReport(int type){
        if(listener != null){
            listener.onReport(type);
        }
    }
    public void initView (Context context){
        contentView = LayoutInflater.from(context).inflate(R.layout.detail_more_view, this);
        findViewById(R.id.report_one).setOnClickListener(this);
        findViewById(R.id.report_two).setOnClickListener(this);
        findViewById(R.id.report_three).setOnClickListener(this);
        findViewById(R.id.report_four).setOnClickListener(this);
        findViewById(R.id.report_five).setOnClickListener(this);
        findViewById(R.id.report_six).setOnClickListener(this);
        findViewById(R.id.report_seven).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An untagged view is ignored. A tag that does not parse as an integer is caught and its
        // stack trace printed, and nothing is reported.
        Object object = v.getTag();
        if(object != null){
            try{
                notifyReport(Integer.parseInt(object.toString()));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void setListen(OnReportListener reportListen){
        this.listener = reportListen;
    }
    public interface OnReportListener{
        public void onReport(int type);
    }
}
