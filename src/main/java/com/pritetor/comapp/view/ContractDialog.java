/*
 * A modal dialog in the PrivacyThemeDialog style showing dialog_pingan that neither the back key
 * nor an outside touch can dismiss.
 */
package com.pritetor.comapp.view;

import android.app.Dialog;
import android.content.Context;

import com.pritetor.comapp.R;

public class ContractDialog extends Dialog {

    public ContractDialog(Context context) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.dialog_pingan);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
