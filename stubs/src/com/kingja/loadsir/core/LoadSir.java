// Stand-in for LoadSir (com.kingja.loadsir.core). It is not that library: it keeps the callbacks
// the app registers and wraps a target view in a LoadService that starts on the default callback.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static LoadSir loadSir;
    private Builder builder = new Builder();

    public static LoadSir getDefault() {
        if (loadSir == null) {
            loadSir = new LoadSir();
        }
        return loadSir;
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        LoadService loadService = new LoadService((View) target, onReloadListener, builder.callbacks);
        if (builder.defaultCallback != null) {
            loadService.showCallback(builder.defaultCallback);
        } else {
            loadService.showSuccess();
        }
        return loadService;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public void commit() {
            getDefault().builder = this;
        }
    }
}
