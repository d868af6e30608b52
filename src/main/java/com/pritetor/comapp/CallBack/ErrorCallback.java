/*
 * Supplies the LoadSir layout shown when loading fails, using the truck_failed layout.
 */
package com.pritetor.comapp.CallBack;

import com.pritetor.comapp.R;
import com.kingja.loadsir.callback.Callback;

public  class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.truck_failed;
    }
}
