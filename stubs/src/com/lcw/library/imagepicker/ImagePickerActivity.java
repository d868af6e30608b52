/*
 * onCreate fills files by walking external storage through collect, sorts them newest first, and
 * builds a list whose clicks untick any row that breaks the count or single-type rule; the 确定
 * button calls returnPicked, which reads the same checked positions to build the result.
 */
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Part of the ImagePicker stand-in (com.lcw.library.imagepicker); it is not that library. It lists
 * the pictures and/or videos (as ImagePicker's settings say) on the device's external storage,
 * newest first, each with a thumbnail from the image loader; the user ticks up to the maximum
 * count, and "确定" hands their paths back as a String ArrayList under "selectItems" with
 * RESULT_OK. With none ticked, or on back, the result is RESULT_CANCELED.
 */
public class ImagePickerActivity extends Activity {

    private static final String[] IMAGE_SUFFIXES = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};
    private static final String[] VIDEO_SUFFIXES = {"mp4", "3gp", "mkv", "webm"};

    private final List<File> files = new ArrayList<>();
    private ImagePicker picker;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = ImagePicker.getInstance();
        if (picker.title != null) {
            setTitle(picker.title);
        }
        // Files are found by walking external storage here, not through the platform's media store
        // as ImagePicker does; a directory that listFiles cannot read, for example without storage
        // permission, adds nothing, so the list may be empty.
        collect(Environment.getExternalStorageDirectory());
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });

        listView = new ListView(this);
        listView.setChoiceMode(picker.maxCount > 1 ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public Object getItem(int position) {
                return files.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = (LinearLayout) convertView;
                if (row == null) {
                    row = newRow();
                }
                File file = files.get(position);
                ((TextView) row.getChildAt(1)).setText(file.getName());
                if (picker.imageLoader != null) {
                    picker.imageLoader.loadImage((ImageView) row.getChildAt(0), file.getPath());
                }
                return row;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listView.getCheckedItemCount() > picker.maxCount) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(ImagePickerActivity.this, "最多选择" + picker.maxCount + "个", Toast.LENGTH_SHORT).show();
                } else if (picker.singleType && pickedBothTypes()) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(ImagePickerActivity.this, "图片和视频不能同时选择", Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnPicked();
            }
        });

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(done);
        setContentView(layout);
    }

    /**
     * A thumbnail and the file name; the list marks a ticked row by activating it.
     */
    private LinearLayout newRow() {
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(this);
        row.setGravity(Gravity.CENTER_VERTICAL);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(0xFFBBDEFB));
        row.setBackground(background);
        ImageView thumbnail = new ImageView(this);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(thumbnail, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(this);
        name.setPadding(size / 4, 0, size / 4, 0);
        row.addView(name);
        return row;
    }

    private void collect(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isHidden()) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child);
            } else if ((picker.showImage && hasSuffix(child, IMAGE_SUFFIXES))
                    || (picker.showVideo && hasSuffix(child, VIDEO_SUFFIXES))) {
                files.add(child);
            }
        }
    }

    private static boolean hasSuffix(File file, String[] suffixes) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (name.endsWith("." + suffix)) {
                return true;
            }
        }
        return false;
    }

    private boolean pickedBothTypes() {
        boolean image = false;
        boolean video = false;
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < checked.size(); i++) {
            if (checked.valueAt(i)) {
                if (hasSuffix(files.get(checked.keyAt(i)), VIDEO_SUFFIXES)) {
                    video = true;
                } else {
                    image = true;
                }
            }
        }
        return image && video;
    }

    private void returnPicked() {
        ArrayList<String> picked = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < checked.size(); i++) {
            if (checked.valueAt(i)) {
                picked.add(files.get(checked.keyAt(i)).getPath());
            }
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("selectItems", picked));
        }
        finish();
    }
}
