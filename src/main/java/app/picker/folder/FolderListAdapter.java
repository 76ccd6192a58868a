/*
 * Supplies rows for a list of image folders: each row shows the folder name, its image count, a
 * cover image requested at a square size, and a check icon visible only on the selected row. The
 * folder list and the selected index are the shared state; setFolders and setSelectedPosition
 * change them and call notifyDataSetChanged so the list redraws. Rows are recycled through a
 * holder object stored as each view's tag.
 */
package app.picker.folder;

import a4.c;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.util.e;

import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageFolder;

import java.util.ArrayList;
import java.util.List;

public class FolderListAdapter extends BaseAdapter {

    public Activity activity;
    /**
     * Starts at 0, so the first folder shows as checked before any selection is made.
     */
    public int selectedPosition = 0;// 默认选中
    public List<ImageFolder> folders;
    public c imagePicker;
    public LayoutInflater inflater;
    public int imageSize;

    public FolderListAdapter(Activity activity, List<ImageFolder> folders){
        this.activity = activity;
        // Null or empty input gets a new empty ArrayList so getCount never sees null; a non-empty
        // list is kept by reference, so later changes to it show here.
        if (folders!=null && folders.size()>0) this.folders = folders;
        else this.folders = new ArrayList<>();
        imagePicker = c.m();
        imageSize = e.d(this.activity);
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public ImageFolder getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FolderViewHolder folderViewHolder;
        // A new row inflates the layout and its holder tags itself onto the view; a recycled row
        // gets that holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_folder_list_item,parent,false);
            folderViewHolder = new FolderViewHolder(convertView);
        }else {
            folderViewHolder = (FolderViewHolder)convertView.getTag();
        }
        ImageFolder folder = getItem(position);
        folderViewHolder.folderName.setText(folder.name);
        folderViewHolder.imageCount.setText(activity.getString(R.string.ip_folder_image_count,folder.images.size()));
        // Width and height both come from imageSize, so the cover is requested as a square.
        imagePicker.l().displayImage(activity,folder.cover.uri,folderViewHolder.cover,imageSize,imageSize);

        // Both branches set visibility because a recycled row keeps its last state; INVISIBLE
        // keeps the icon's space so row layout stays the same.
        if(selectedPosition == position){
            folderViewHolder.checkIcon.setVisibility(View.VISIBLE);
        }else {
            folderViewHolder.checkIcon.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    public class FolderViewHolder{
        public ImageView cover;
        public TextView folderName;
        public TextView imageCount;
        public ImageView checkIcon;

        public FolderViewHolder(View view) {
            cover = (ImageView) view.findViewById(R.id.iv_cover);
            folderName = (TextView) view.findViewById(R.id.tv_folder_name);
            imageCount = (TextView) view.findViewById(R.id.tv_image_count);
            checkIcon = (ImageView) view.findViewById(R.id.iv_folder_check);
            view.setTag(this);
        }

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setFolders(List<ImageFolder> folders) {
        // A null or empty argument clears the current list in place, and that list may be one a
        // caller passed in earlier.
        if (folders!=null && folders.size()>0) this.folders = folders;
        else this.folders.clear();
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        // Choosing the current position again returns early and skips the redraw.
        if(selectedPosition == position){
            return;
        }else {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }
}
