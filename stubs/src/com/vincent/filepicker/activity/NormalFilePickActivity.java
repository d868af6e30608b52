/*
 * onCreate walks the whole external storage tree on the main thread, skipping hidden entries, then
 * sorts the matches and shows their names. A list position indexes straight into files, so
 * returnPicked maps each ticked position back to its file's path.
 */
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.vincent.filepicker.filter.entity.NormalFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for MultiTypeFilePicker's NormalFilePickActivity (com.vincent.filepicker); it is not
 * that library. It lists the files on the device's external storage whose names end in one of
 * the "Suffix" extras (every file when there is none), newest first; the user ticks up to
 * "MaxNumber" of them (default 1), and "确定" hands them back as an ArrayList of NormalFile under
 * "ResultPickFILE" with RESULT_OK. With none ticked, or on back, the result is RESULT_CANCELED.
 */
public class NormalFilePickActivity extends Activity {

    private final List<File> files = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int maxNumber = getIntent().getIntExtra("MaxNumber", 1);
        collect(Environment.getExternalStorageDirectory(), getIntent().getStringArrayExtra("Suffix"));
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }

        listView = new ListView(this);
        listView.setChoiceMode(maxNumber > 1 ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, maxNumber > 1
                ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tick that takes the count past maxNumber is undone: with MaxNumber 3, the
                // fourth tick is cleared and the toast is shown.
                if (listView.getCheckedItemCount() > maxNumber) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(NormalFilePickActivity.this, "最多选择" + maxNumber + "个文件", Toast.LENGTH_SHORT).show();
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

    private void collect(File dir, String[] suffixes) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isHidden()) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, suffixes);
            } else if (suffixes == null) {
                files.add(child);
            } else {
                for (String suffix : suffixes) {
                    if (child.getName().endsWith("." + suffix)) {
                        files.add(child);
                        break;
                    }
                }
            }
        }
    }

    private void returnPicked() {
        ArrayList<NormalFile> picked = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < checked.size(); i++) {
            if (checked.valueAt(i)) {
                picked.add(new NormalFile(files.get(checked.keyAt(i)).getPath()));
            }
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickFILE", picked));
        }
        finish();
    }
}
