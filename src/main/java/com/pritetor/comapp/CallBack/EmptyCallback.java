/*
 * Supplies the LoadSir layout shown when a page has no data to display.
 */
package com.pritetor.comapp.CallBack;

import com.pritetor.comapp.R;
import com.kingja.loadsir.callback.Callback;

public  class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.empty_view_layout;
    }
}
