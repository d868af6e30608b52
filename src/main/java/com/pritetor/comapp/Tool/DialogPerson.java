/*
 * Wraps a non-cancelable confirmation Dialog that the constructor builds once from the
 * dialog_person layout. Callers register click callbacks, then call showDialog and later
 * closeDialog. The callbacks are read only when a button is clicked, so they may be set before or
 * after the dialog is shown.
 */
package com.pritetor.comapp.Tool;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pritetor.comapp.R;

public class DialogPerson {
    private Context context;
    private Dialog dialog;
    public OnClickListener onClickListener;
    public DialogPerson.OnNoClickListener onNoClickListener;

    public void setOnNoClickListener(OnNoClickListener onNoClickListener) {
        this.onNoClickListener = onNoClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public DialogPerson(Context context) {
        this.context = context;
        initDialog();
    }

    public void showDialog() {
        // Relies on the constructor having built the dialog; there is no null check here.
        dialog.show();
    }

    public void closeDialog() {
        // Dismisses only when the dialog exists and is showing, so repeated calls do nothing
        // extra.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void initDialog() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_person, null);
        Button btn_yes_dialogPerson = (Button) view.findViewById(R.id.btn_yes_dialogPerson);
        TextView tv_no_dialogPerson = (TextView) view.findViewById(R.id.tv_no_dialogPerson);
        btn_yes_dialogPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The yes button only notifies the listener and does not dismiss, so the listener
                // or closeDialog must close the dialog.
                if (onClickListener != null) {
                    onClickListener.onClick();
                }
            }
        });
        tv_no_dialogPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onNoClickListener != null) {
                    onNoClickListener.onClick();
                }
                // The no button always dismisses, after notifying its listener if one is set.
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context);
        dialog.setContentView(view);
        // Back presses and outside taps do not close it; only the no button or closeDialog do.
        dialog.setCancelable(false);
    }

    public interface OnClickListener {
        public void onClick();
    }

    public interface OnNoClickListener {
        public void onClick();
    }
}
