// Stand-in for LoadSir's LoadService (com.kingja.loadsir.core). It is not that library: it puts a
// FrameLayout where the target stood, keeps the target in it, and lays a callback's layout over the
// target or takes it away again.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService {
    private final Context context;
    private final View successView;
    private final FrameLayout loadLayout;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Callback current;

    LoadService(View target, Callback.OnReloadListener onReloadListener, List<Callback> registered) {
        this.context = target.getContext();
        this.successView = target;
        this.onReloadListener = onReloadListener;
        for (Callback callback : registered) {
            try {
                // Each service gets its own instances, since a callback keeps its inflated view.
                callbacks.put(callback.getClass(), callback.getClass().newInstance());
            } catch (Exception e) {
                throw new IllegalStateException("Callback needs a public no-arg constructor: " + callback.getClass(), e);
            }
        }
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Switches on whatever thread calls it, so it belongs on the main thread; LoadSir's own
     * LoadService posts the switch to the main thread when it is called from another thread.
     */
    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException(callbackClass.getName() + " is not registered with LoadSir");
        }
        if (callback == current) {
            return;
        }
        detachCurrent();
        View view = callback.getRootView(context, onReloadListener);
        loadLayout.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        successView.setVisibility(callback.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
        current = callback;
        callback.onAttach(context, view);
    }

    public void showSuccess() {
        detachCurrent();
        successView.setVisibility(View.VISIBLE);
    }

    private void detachCurrent() {
        if (current != null) {
            current.onDetach();
            loadLayout.removeView(current.getRootView(context, onReloadListener));
            current = null;
        }
    }
}
