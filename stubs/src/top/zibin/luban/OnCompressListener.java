package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban's compression callback (top.zibin.luban); it is not that library. Called on
 * the main thread, once per file: onStart, then onSuccess with the file or onError.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
