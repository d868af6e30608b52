/*
 * Turns a picked image's Uri into a file path. A file: Uri is read directly, and any other scheme
 * goes through the content resolver.
 */
package com.pritetor.comapp.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 把选图返回的Uri换成文件路径
 */
public class PathUtil {

    /**
     * file:的Uri直接取路径，content:的Uri查媒体库的DATA列；查不到时返回null
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Only the DATA column is requested. A null cursor, an empty result or a missing column
        // (getColumnIndex giving -1) each leave path null instead of throwing.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
            // The cursor is closed whenever the query returned one, including when it had no rows.
            cursor.close();
        }
        return path;
    }
}
