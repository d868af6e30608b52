/*
 * Shows a logged-in user's company and personal details and lets single fields be edited and saved
 * to the server. onCreate binds views, takes the user from the application's login and fills the
 * screen with fillData. Field taps open PersonModifyActivity with a field code, and
 * onActivityResult turns the returned text into an update request posted by updata, whose reply
 * replaces the stored user and refills the screen. Tapping the head row checks permissions, opens
 * an image picker, compresses the chosen picture, uploads it, and then confirms the returned URL
 * before showing it. The user and headUrl fields carry state between these asynchronous steps.
 */
package com.pritetor.comapp.Activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.LoginPshUser;
import com.pritetor.comapp.url.BasicInformationUrl;
import com.pritetor.comapp.url.PayUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.GlideLoader;
import com.pritetor.comapp.util.NumberUtil;
import com.pritetor.comapp.util.SnackBarUtil;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.util.XNewErrHttpUtil;
import com.alibaba.fastjson.JSON;
import com.lcw.library.imagepicker.ImagePicker;

import java.io.File;
import java.util.ArrayList;

import org.xutils.http.RequestParams;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CompanyInformationActivity extends BaseActivity {
    /**
     * These fields stay package-private so the view binder in this package can assign and clear
     * them.
     */
    ImageView ivHeadiconBasicInfor;
    ImageView ivRight;
    RelativeLayout rlHeadBasicInfor;
    TextView tvTrueName;
    TextView tvTruenameBasicInfo;
    TextView tvUsernameBasicInfo;
    TextView tvSeatBasicInfo;
    TextView tvPlaceBasicInfo;
    TextView tv1;
    TextView tvIdCardWarnBasicInfo;
    TextView tvNumBasicInfo;
    RelativeLayout rlIdCardBasicInfo;
    TextView tvComNameBasicInfo;
    TextView tvComAddressBasicInfo;
    TextView tvOrdinaryNumBasicInfo;
    TextView tvIncreNumBasicInfo;
    TextView tvJingNameBasicInfo;
    TextView tvPhoneBasicInfo;
    TextView tvGuPhoneBasicInfo;
    TextView tvAddressBasicInfo;
    TextView tvEmailBasicInfo;
    ScrollView infoScrollview;
    /**
     * A null user leaves the screen empty and makes onViewClicked ignore taps on all but the head
     * row and the address entry.
     */
    private LoginPshUser user;


    /**
     * Set from the upload reply in upLoadHead and read later by confirmImage, so it must hold the
     * new URL before the confirm request is built.
     */
    private String headUrl;
    /**
     * Defaults to "1" and is replaced by the stored user's type in fillData and by the type
     * returned from the ID number editor.
     */
    private String userNumberType = "1";

    /**
     * Views are bound before fillData runs, because fillData writes into the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_information);
        ButterKnife.bind(this);
        baseStatusBarColor();
        initPickWithCrop();
        setBaseTitleBar("公司信息");
        // Without a login the user stays null and no data is shown.
        if (comAppApplication.getLogin() != null) {
            user = comAppApplication.getLogin().getPshUser();
            fillData();
        }
    }


    /**
     * Rewrites every text from the current user, so it is safe to call again after updata replaces
     * the user.
     */
    private void fillData() {
        if (this.user != null) {
            // An empty number type falls to the else branch and shows the mainland China and ID
            // card labels.
            if (!TextUtils.isEmpty(user.getUserNumberType())) {
                // With a type but no real name, the number and warning are left alone and the
                // mainland labels are shown.
                if (TextUtils.isEmpty(this.user.getUserTName())) {
                    tvPlaceBasicInfo.setText("中国大陆");
                    tv1.setText("身份证号");
                } else {
                    // A known real name hides the warning and shows the number; type "1" gives the
                    // mainland and ID card labels, "0" gives overseas and passport number, and any
                    // other type leaves the labels as they were.
                    tvIdCardWarnBasicInfo.setVisibility(View.GONE);
                    tvNumBasicInfo.setText(user.getUserNumber());
                    if (user.getUserNumberType().equals("1")) {
                        tvPlaceBasicInfo.setText("中国大陆");
                        tv1.setText("身份证号");
                    } else if (user.getUserNumberType().equals("0")) {
                        tvPlaceBasicInfo.setText("海外");
                        tv1.setText("护照号");
                    }
                }
            } else {
                tvPlaceBasicInfo.setText("中国大陆");
                tv1.setText("身份证号");
            }
            // Head image, username, contact and invoice fields are refreshed whether or not a
            // number type exists.
            XBitmap.displayHead(ivHeadiconBasicInfor, this.user.getHead());
            // This can copy null or empty into userNumberType, replacing its "1" default.
            userNumberType = this.user.getUserNumberType();
            tvUsernameBasicInfo.setText(user.getUsername());
            // Clearing the drawables on a filled field removes its edit hint, matching
            // onViewClicked, which opens the editor for real name, company name and number only
            // while they are empty.
            if (!TextUtils.isEmpty(user.getUserTName())) {
                tvTruenameBasicInfo.setCompoundDrawables(null, null, null, null);
            }
            if (!TextUtils.isEmpty(user.getUserCompany())) {
                tvComNameBasicInfo.setCompoundDrawables(null, null, null, null);
            }
            tvComNameBasicInfo.setText(user.getUserCompany());
            tvComAddressBasicInfo.setText(user.getUserAddres());
            tvTruenameBasicInfo.setText(user.getUserTName());
            tvSeatBasicInfo.setText(user.getUserSeat());
            if (!TextUtils.isEmpty(user.getUserNumber())) {
                tvNumBasicInfo.setCompoundDrawables(null, null, null, null);
            }
            tvEmailBasicInfo.setText(user.getUserEmail());
            tvPhoneBasicInfo.setText(user.getUserPhone());
            tvJingNameBasicInfo.setText(user.getUserJname());
            tvGuPhoneBasicInfo.setText(user.getUserTel());
            tvIncreNumBasicInfo.setText(user.getUserInvoices());
            tvOrdinaryNumBasicInfo.setText(user.getUserInvoice());
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    public void truckFailedClick() {

    }

    /**
     * Two kinds of results arrive here: the image picker's list of paths under request code 10033,
     * and the text typed in the field editor under the field's code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            // 10033 is the request code that both onViewClicked and selectPhoto pass to the
            // picker.
            if (requestCode == 10033) {
                if (data != null) {
                    ArrayList<String> pathList = data.getStringArrayListExtra("selectItems");
                    if (pathList != null) {
                        // Although the head-row picker allows up to nine picks, only the first
                        // path is compressed and uploaded.
                        compress(pathList.get(0));
                    }
                }
            } else {
                if (data != null) {
                    // The editor returns the typed value under "content", and every field case
                    // sends that value.
                    String result = data.getStringExtra("content");
                    RequestParams params = new RequestParams(DefineUtil.PERSON_UPDATE);
                    params.addBodyParameter("userId", DefineUtil.USERID);
                    params.addBodyParameter("token", DefineUtil.TOKEN);
                    // The request codes are the field codes passed as the "type" extra in
                    // onViewClicked. Any other code still posts, carrying only userId and token.
                    switch (requestCode) {
                        case NumberUtil.PERSON_NUM:
                            userNumberType = data.getStringExtra("userNumberType");
                            params.addBodyParameter("userNumberType", userNumberType);
                            params.addBodyParameter("userNumber", result);
                            break;
                        case NumberUtil.PERSON_PHONE:
                            params.addBodyParameter("userPhone", result);
                            break;
                        case NumberUtil.PERSON_EMAIL:
                            params.addBodyParameter("userEmail", result);
                            break;
                        case NumberUtil.COMPANY_OWNER:
                            params.addBodyParameter("userTName", result);
                            break;
                        case NumberUtil.COMPANY_NAME:
                            params.addBodyParameter("userCompany", result);
                            break;
                        case NumberUtil.COMPANY_ADDRESS:
                            params.addBodyParameter("userAddres", result);
                            break;
                        case NumberUtil.COMPANY_PU_NUM:
                            params.addBodyParameter("userInvoice", result);
                            break;
                        case NumberUtil.COMPANY_INCREASE_NUM:
                            params.addBodyParameter("userInvoices", result);
                            break;
                        case NumberUtil.COMPANY_JING_NAME:
                            params.addBodyParameter("userJname", result);
                            break;
                        case NumberUtil.COMPANY_JING_TEL:
                            params.addBodyParameter("userTel", result);
                            break;
                    }
                    // The request goes out after the switch, so every field shares one send path.
                    updata(params, requestCode, result);
                }
            }

        }
    }

    /**
     * Shows the loading indicator, posts params, and on state 1 takes res as the new user record.
     */
    public void updata(RequestParams params, int requestCode, String con) {
        baseShowLoading(this);
        new XNewErrHttpUtil() {
            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void successNull() {

            }

            @Override
            public void success(int state, String msg, String res) {
                baseCloseLoading();
                // A state other than 1 only closes the indicator; the screen keeps its old values.
                if (state == 1) {
                    AppUtils.toastTextNew(CompanyInformationActivity.this, "更新成功");
                    // The reply replaces both this screen's user and the login's user, so other
                    // screens that read the login see the edit, and fillData then redraws from it.
                    user = JSON.parseObject(res, LoginPshUser.class);
                    comAppApplication.getLogin().setPshUser(user);
                    fillData();
                }
            }

            // finished closes the indicator again, which also covers the failed path, since failed
            // itself does nothing.
            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePostNoToast(params, CompanyInformationActivity.this);

    }


    /**
     * All three permissions must be held before the head-row picker opens; otherwise they are
     * requested together.
     */
    private static String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * The intent is built before the null check but used only by the editor cases.
     */
    public void onViewClicked(View view) {
        Intent intent = new Intent(CompanyInformationActivity.this, PersonModifyActivity.class);
        // Every editor case reads from user, so taps on those views are dropped while user is
        // null.
        if (user == null && view.getId() != R.id.rl_head_basicInfor && view.getId() != R.id.tv_address_basic_info) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_head_basicInfor:
                // With permissions held, the picker opens at once; without them, the result
                // handler opens it after the grant.
                if (EasyPermissions.hasPermissions(CompanyInformationActivity.this, PERMISSIONS)) {
                    ImagePicker.getInstance()
                            .setTitle("标题")//设置标题
                            .showCamera(true)//设置是否显示拍照按钮
                            .showImage(true)//设置是否展示图片
                            .showVideo(false)//设置是否展示视频
                            .setSingleType(true)//设置图片视频不能同时选择
                            .setMaxCount(9)//设置最大选择图片数目
                            .setImageLoader(new GlideLoader())//设置自定义图片加载器
                            .start(CompanyInformationActivity.this, 10033);
                } else {
                    // The snackbar explains the request while the system dialog asks; its answer
                    // arrives in onRequestPermissionsResult under CAMERA_REQUEST_CODE.
                    SnackBarUtil.show(CompanyInformationActivity.this, infoScrollview, "权限说明：", "用于选择图片以供用户设置头像,若无法打开请您在设置中打开相机和存储权限");
                    ActivityCompat.requestPermissions(CompanyInformationActivity.this, PERMISSIONS, CAMERA_REQUEST_CODE);
                }
                break;
            case R.id.tv_truename_basic_info:
                // Real name, company name and ID number open the editor only while empty, so a
                // value set once cannot be edited here.
                if (TextUtils.isEmpty(user.getUserTName())) {
                    intent.putExtra("type", NumberUtil.COMPANY_OWNER);
                    startActivityForResult(intent, NumberUtil.COMPANY_OWNER);
                }
                break;
            case R.id.tv_comName_basic_info:
                if (TextUtils.isEmpty(user.getUserCompany())) {
                    intent.putExtra("type", NumberUtil.COMPANY_NAME);
                    intent.putExtra("info", user.getUserCompany());
                    startActivityForResult(intent, NumberUtil.COMPANY_NAME);
                }
                break;
            case R.id.rl_idCard_basic_info:
                if (TextUtils.isEmpty(user.getUserNumber())) {
                    intent.putExtra("type", NumberUtil.PERSON_NUM);
                    startActivityForResult(intent, NumberUtil.PERSON_NUM);
                }
                break;
            // The remaining fields pass their current value under "info" and can be edited at any
            // time.
            case R.id.tv_comAddress_basic_info:
                intent.putExtra("type", NumberUtil.COMPANY_ADDRESS);
                intent.putExtra("info", user.getUserAddres());
                startActivityForResult(intent, NumberUtil.COMPANY_ADDRESS);
                break;
            case R.id.tv_ordinaryNum_basic_info:
                intent.putExtra("type", NumberUtil.COMPANY_PU_NUM);
                intent.putExtra("info", user.getUserInvoice());
                startActivityForResult(intent, NumberUtil.COMPANY_PU_NUM);
                break;
            case R.id.tv_increNum_basic_info:
                intent.putExtra("type", NumberUtil.COMPANY_INCREASE_NUM);
                intent.putExtra("info", user.getUserInvoices());
                startActivityForResult(intent, NumberUtil.COMPANY_INCREASE_NUM);
                break;
            case R.id.tv_jingName_basic_info:
                intent.putExtra("type", NumberUtil.COMPANY_JING_NAME);
                intent.putExtra("info", user.getUserJname());
                startActivityForResult(intent, NumberUtil.COMPANY_JING_NAME);
                break;
            case R.id.tv_phone_basic_info:
                intent.putExtra("type", NumberUtil.PERSON_PHONE);
                intent.putExtra("info", user.getUserPhone());
                startActivityForResult(intent, NumberUtil.PERSON_PHONE);
                break;
            case R.id.tv_guPhone_basic_info:
                intent.putExtra("type", NumberUtil.COMPANY_JING_TEL);
                intent.putExtra("info", user.getUserTel());
                startActivityForResult(intent, NumberUtil.COMPANY_JING_TEL);
                break;

            // The address entry starts a plain activity with no result, so onActivityResult is not
            // involved.
            case R.id.tv_address_basic_info:
                startActivity(new Intent(CompanyInformationActivity.this, AddressListActivity.class));
                break;
            case R.id.tv_email_basic_info:
                intent.putExtra("type", NumberUtil.PERSON_EMAIL);
                intent.putExtra("info", user.getUserEmail());
                startActivityForResult(intent, NumberUtil.PERSON_EMAIL);
                break;
        }
    }


    /**
     * Luban runs from a new thread, and its callbacks chain into upLoadHead on success or close
     * the indicator and show a retry message on error.
     */
    private void compress(final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // ignoreBy(100) makes Luban skip compressing images of about 100 KB or less.
                Luban.with(CompanyInformationActivity.this)
                        .ignoreBy(100)
                        .load(path)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                baseShowLoading(CompanyInformationActivity.this);
                            }

                            @Override
                            public void onSuccess(File file) {
                                upLoadHead(file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                baseCloseLoading();
                                AppUtils.toastText(CompanyInformationActivity.this, "上传失败，请重新上传！");
                            }
                        }).launch();
            }
        }).start();
    }

    /**
     * Posts the compressed file; a state of 1 returns the stored image URL in res, which
     * confirmImage then sends to register as the head.
     */
    private void upLoadHead(File headFile) {
        new XNewErrHttpUtil() {
            // Set once success has moved on to confirmImage, so finished leaves the new loading
            // indicator open for that second request.
            private boolean confirming;

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void successNull() {

            }

            @Override
            public void success(int state, String msg, String res) {
                baseCloseLoading();
                if (state == 1) {
                    headUrl = res;
                    confirming = true;
                    baseShowLoading(CompanyInformationActivity.this);
                    confirmImage();
                } else {
                    // A rejected upload shows the server's message and stops; the head is not
                    // changed.
                    AppUtils.toastText(CompanyInformationActivity.this, msg);

                }
            }

            @Override
            public void finished() {
                if (!confirming) {
                    baseCloseLoading();
                }
            }
        }.datePostNoToast(PayUrl.uploadUlr(DefineUtil.USERID, DefineUtil.TOKEN, headFile), this);
    }


    /**
     * Only after this confirmation succeeds do the cached login user and the head image show the
     * new URL.
     */
    private void confirmImage() {
        new XNewErrHttpUtil() {
            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void successNull() {

            }

            @Override
            public void success(int state, String msg, String res) {
                baseCloseLoading();
                if (state == 1) {
                    // Only the cached login user's head is updated here; the activity's own user
                    // keeps the old head until it is next replaced.
                    comAppApplication.getLogin().getPshUser().setHead(headUrl);
                    XBitmap.displayHead(ivHeadiconBasicInfor, headUrl);
                } else {
                    AppUtils.toastText(CompanyInformationActivity.this, msg);
                }
            }

            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePostNoToast(BasicInformationUrl.uploadHead(headUrl), CompanyInformationActivity.this);
    }


    /**
     * Instance field with an initializer, so it already holds its value when onViewClicked first
     * requests permissions.
     */
    private int CAMERA_REQUEST_CODE = 11001;

    /**
     * 以下是权限回调的方法，传入请求码，权限列表以及结果
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the permission request started from the head row is handled here.
        if (requestCode == CAMERA_REQUEST_CODE) {
            //获取结果集,int相加，查看是否已经申请权限
            int check = 0;
            for (int i = 0; i < grantResults.length; i++) {
                check += grantResults[i];
            }
            // An empty results array also sums to 0 and opens the picker.
            if (check == 0) {
                selectPhoto();
            }
        }
    }

    /**
     * Opens the picker after a grant, using the same request code 10033 so onActivityResult treats
     * its result like the head-row picker's.
     */
    public void selectPhoto() {
        ImagePicker.getInstance()
                .setTitle("图片")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setSingleType(true)//设置图片视频不能同时选择
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(CompanyInformationActivity.this, 10033);

    }
}
