/*
 * Shared base for the app's fragments that fixes the setup order: onCreate caches the application
 * object, onCreateView has the subclass build its view and then wire its listeners,
 * onActivityCreated runs the optional initEvent, and onResume reloads the current login.
 */
package com.pritetor.comapp.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.bean.Login;

import java.text.DecimalFormat;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

  public ComAppApplication myApplication;
  public Login login;
  /**
   * Always two decimals, e.g. 2 formats as "2.00" and 3.456 as "3.46".
   */
  public DecimalFormat decimalFormat = new DecimalFormat("0.00");

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    myApplication = (ComAppApplication) this.getActivity().getApplication();
  }
  @Override
  public void onResume() {
    super.onResume();
    // Reread on every resume so a login changed elsewhere is picked up; subclasses call super
    // first to see it.
    login=myApplication.getLogin();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view=initView(inflater);
    viewClick();
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initEvent();
  }

  /**
   * 需要数据初始化的操作设置
   */
  protected void  initEvent(){

  }

  public abstract View initView(LayoutInflater inflater);

  public abstract void viewClick();

}
