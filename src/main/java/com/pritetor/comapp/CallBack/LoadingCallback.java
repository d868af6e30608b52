/*
 * LoadSir state that shows an animated waiting layout while content loads and ignores reload
 * clicks during that state.
 */
package com.pritetor.comapp.CallBack;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.pritetor.comapp.R;
import com.kingja.loadsir.callback.Callback;

public class LoadingCallback extends Callback {
    private ImageView imageView;
    @Override
    protected int onCreateView() {
        return R.layout.truck_waitting;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // Returning true consumes the click, so the reload listener is not called while this state
        // is shown.
        return true;
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        imageView = (ImageView) view.findViewById(R.id.spinnerImageViewWaitting);
        // The spinner's background must be an AnimationDrawable or the cast fails; starting it
        // here runs the animation each time the state is attached.
        AnimationDrawable drawable= (AnimationDrawable) imageView.getBackground();
        drawable.start();
    }

    @Override
    public boolean getSuccessVisible() {
        return super.getSuccessVisible();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (imageView!=null){
            imageView.clearAnimation();
        }
    }
}
