// Stand-in for LoadSir's Callback (com.kingja.loadsir.callback). It is not that library: one page
// state (loading, error, empty, ...) whose layout a LoadService shows in place of its target.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    private View rootView;

    public Callback() {
    }

    protected abstract int onCreateView();

    /**
     * Inflates the state's layout once. A tap on it is a reload unless onReloadEvent consumes it.
     */
    public View getRootView(final Context context, final OnReloadListener onReloadListener) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReloadEvent(context, rootView)) {
                        return;
                    }
                    if (onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                }
            });
        }
        return rootView;
    }

    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    /**
     * Whether the target stays visible beneath this state's layout.
     */
    public boolean getSuccessVisible() {
        return false;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
