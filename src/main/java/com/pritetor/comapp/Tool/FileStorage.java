/*
 * Prepares three folders, crop, icon and thumbnail, inside comapp under the external storage root,
 * and hands out File objects for new images in them. The constructor creates the folders only when
 * storage is mounted; otherwise the directory fields stay null, and the create methods skip making
 * a name. New names are a random UUID with a .png suffix, so calls get distinct names. The files
 * themselves are not created on disk here.
 */
package com.pritetor.comapp.Tool;

import android.os.Environment;

import java.io.File;
import java.util.UUID;

public class FileStorage {
    private File cropIconDir;
    private File iconDir;
    private File thumbnailDir;

    public FileStorage() {
        //获取外部存储的当前状态
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            //获取SD卡根目录
            File root = Environment.getExternalStorageDirectory();
            // The leading slash does not matter; File appends the child path to the root.
            cropIconDir = new File(root, "/comapp" + "/crop");
            //判断cropIconDir目录是否存在，否 则创建目录
            if (!cropIconDir.exists()) {
                // mkdirs also creates the missing comapp parent, and its result is not checked.
                cropIconDir.mkdirs();
            }
            //获取SD卡根目录
            File iconroot = Environment.getExternalStorageDirectory();
            iconDir = new File(iconroot, "/comapp" + "/icon");
            //判断iconDir目录是否存在，否 则创建目录
            if (!iconDir.exists()) {
                iconDir.mkdirs();
            }
            //获取SD卡根目录
            File thumbnailroot = Environment.getExternalStorageDirectory();
            thumbnailDir = new File(thumbnailroot, "/comapp" + "/thumbnail");
            //判断thumbnailDir目录是否存在，否 则创建目录
            if (!thumbnailDir.exists()) {
                thumbnailDir.mkdirs();
            }
        }
    }

    //生成裁剪保存头像用的File文件
    public File createCropFile() {
        //创建uuid作为图片名称
        String fileName = "";
        if (cropIconDir != null) {
            fileName = UUID.randomUUID().toString() + ".png";
        }
        //创建File对象
        return new File(cropIconDir, fileName);
    }

    //生成icon目录下的File文件
    public File createIconFile() {
        //创建uuid作为图片名称
        String fileName = "";
        if (iconDir != null) {
            fileName = UUID.randomUUID().toString() + ".png";
        }
        //创建File对象
        return new File(iconDir, fileName);
    }
    //根据icon路径生成对应的缩略图File文件
    public File createthumbnailFile(String path) {
        //把路径中的icon替换为thumbnail
        String fileName = "";
        if (thumbnailDir != null) {
            // String.replace swaps every occurrence of icon in the path, so .../comapp/icon/a.png
            // becomes .../comapp/thumbnail/a.png; thumbnailDir is only checked for null and is not
            // part of the result.
            fileName = path.replace("icon","thumbnail");
        }
        return new File(fileName);
    }
    //生成thumbnail目录下的File文件
    public File createthumbnailFilePick() {
        //创建uuid作为图片名称
        String fileName = "";
        if (thumbnailDir != null) {
            fileName = UUID.randomUUID().toString() + ".png";
        }
        //创建File对象
        return new File(thumbnailDir, fileName);
    }
}
