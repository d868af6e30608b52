/*
 * Shows each string in the list as a picture tile in adapter_new_project. The content of the
 * string picks one of three cases: add tile, empty tile or loaded picture.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pritetor.comapp.R;

import java.util.List;

/**
 * The pictures of a progress entry, by local path. The entry "1" is the "添加图片" tile; an empty
 * entry (a picture whose upload failed) shows an empty tile.
 */
public class NewProjectAdapter extends ArrayAdapter<String> {

    public NewProjectAdapter(List<String> list, Activity activity) {
        super(activity, R.layout.adapter_new_project, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_new_project, parent, false);
        }
        String path = getItem(position);
        ImageView image = (ImageView) convertView.findViewById(R.id.iv_image_newProjectAdapter);
        // The literal "1" marks the add tile: its 添加 label is shown and add_image is set. For any
        // other entry the label is hidden.
        boolean isAddTile = "1".equals(path);
        convertView.findViewById(R.id.tv_add_newProjectAdapter).setVisibility(isAddTile ? View.VISIBLE : View.GONE);
        if (isAddTile) {
            image.setImageResource(R.mipmap.add_image);
        } else if (path.isEmpty()) {
            image.setImageDrawable(null);
        } else {
            // Any other string is loaded by Glide as a local path into the image view.
            Glide.with(getContext()).load(path).into(image);
        }
        return convertView;
    }
}
