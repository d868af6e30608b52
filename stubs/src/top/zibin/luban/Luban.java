package top.zibin.luban;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Luban, the image compressor (top.zibin.luban); it is not that library. It
 * compresses nothing: each file it is given is handed back as it is, where a compressed copy
 * would be, on the main thread as the library does (callers start it from a worker thread and
 * touch views in the callback). A path that is not a readable file goes to onError.
 */
public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Handler mainHandler;
        private final List<String> paths = new ArrayList<>();
        private OnCompressListener compressListener;

        private Builder(Context context) {
            mainHandler = new Handler(context.getMainLooper());
        }

        /**
         * Files below this many KB would be left uncompressed; here every file is left so.
         */
        public Builder ignoreBy(int size) {
            return this;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            compressListener = listener;
            return this;
        }

        public void launch() {
            final OnCompressListener listener = compressListener;
            for (final String path : paths) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStart();
                        File file = new File(path);
                        if (file.isFile() && file.canRead()) {
                            listener.onSuccess(file);
                        } else {
                            listener.onError(new FileNotFoundException(path));
                        }
                    }
                });
            }
        }
    }
}
