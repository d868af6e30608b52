package com.pritetor.comapp.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.pritetor.comapp.Application.ComAppApplication;

/**
 * 启动页：应用从这里开始（ComAppApplication.reInitApp也回到这里），把APP_STATUS设为正常，
 * 之后BaseActivity才不会再把应用送回启动页。它不能继承BaseActivity，否则会一直循环。
 * The privacy consent and opening MainActivity come with the [start] issue; for now it only sets
 * the status.
 */
public class LaunchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
    }
}
