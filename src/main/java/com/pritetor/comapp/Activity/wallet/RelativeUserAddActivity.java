/*
 * Collects the details of one company-related person in a form, validates them and hands the
 * filled RelativeUsersInfo back to the calling activity through setResult. onCreate reads the
 * intent: userType "07" reveals the member-type choice, and when a userErrorInfo extra is present,
 * fillUserInfo prefills the fields from the userInfo extra and marks the rejected ones in red.
 * Radio-group listeners and the date picker keep certType, isCompany, isCertForever, startDate and
 * endDate in fields that checkInputInfo reads on submit. An ID image goes from selectImage through
 * onActivityResult and compress, on a worker thread, to uploadFile, whose returned id lands in
 * idFrontImage or idBackImage as chosen by imageType.
 */
package com.pritetor.comapp.Activity.wallet;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.Activity.BaseActivity;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.bean.eaccount.RelativeUsersInfo;
import com.pritetor.comapp.url.xwbank.XwbankUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DateUtil;
import com.pritetor.comapp.util.NumberUtil;
import com.pritetor.comapp.util.PathUtil;
import com.pritetor.comapp.util.RegexpUtils;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RelativeUserAddActivity extends BaseActivity {

    /**
     * These view fields are package-visible so RelativeUserAddActivity$$ViewBinder can assign them
     * in bind and clear them in unbind.
     */
    TextView tvMemberTypeTips;
    RadioGroup rgMemberType;
    EditText etUserName;
    RadioGroup rgCertType;
    EditText etCertNo;
    EditText etMobile;
    EditText etPhone;
    EditText etEmail;
    ImageView ivIdFrontImage;
    TextView tvIdFrontImage;
    ImageView ivIdBackImage;
    TextView tvIdBackImage;
    EditText etPosition;
    EditText etAddress;
    TextView tvCertExpireTip;
    RadioGroup rgCertExpire;
    TextView tvStartdate;
    TextView tvEnddate;
    LinearLayout llCertExpire;
    Button btnSubmit;

    /**
     * relativeUserErrorInfo holds the per-field error values and relativeUsersInfo the previously
     * entered values; both are set only when the activity is opened with a userErrorInfo extra and
     * stay null otherwise.
     */
    RelativeUsersInfo relativeUserErrorInfo;
    RelativeUsersInfo relativeUsersInfo;

    private String userName;
    /**
     * Starts as the value for rb_certType_1 and is overwritten only by the rgCertType listener;
     * checkInputInfo copies it into userInfo for the individual case.
     */
    private String certType = "B01";
    private String certNo;
    private String mobile;
    private String phone;
    private String email;
    private String position;
    private String address;
    private String certValidateDate;
    /**
     * startDate and endDate are yyyyMMdd strings from getTime or, when editing, the two halves of
     * the stored validity range; checkInputInfo compares and joins these fields, not the TextView
     * text.
     */
    private String startDate;
    private String endDate;

    /**
     * 0 runs the full validation in checkInputInfo; 1, set by rb_member_company, returns the
     * result after only the name check.
     */
    int isCompany=0;

    private TimePickerView pvTime;
    private int selectDateType=1;//1 开始日期选择 2结束日期选择

    /**
     * Either "idFrontImage" or "idBackImage", set when an image view is tapped and read again when
     * the upload returns, so it must still name the slot the picked image belongs to.
     */
    private String imageType;
    /**
     * idFrontImage and idBackImage hold the ids returned by the upload service, not file paths;
     * the individual case in checkInputInfo requires both to be non-empty.
     */
    private String idFrontImage;
    private String idBackImage;
    private Login login;
    /**
     * userInfo is the object returned to the caller; when editing it starts empty except for the
     * member type copied from the earlier entry.
     */
    RelativeUsersInfo userInfo;
    String userType;
    private int isCertForever=0;//0 否 1是

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_add_relative_person);
        ButterKnife.bind(this);
        baseStatusBarColor();
        setBaseTitleBar("企业相关人员信息");

        // login supplies the user id that uploadFile sends with each image.
        login=comAppApplication.getLogin();

        userType=getIntent().getStringExtra("userType");
        // The member-type tip and choice stay hidden unless the caller passes userType "07"; a
        // missing extra also leaves them hidden.
        if (userType!=null && userType.equals("07")){
            tvMemberTypeTips.setVisibility(View.VISIBLE);
            rgMemberType.setVisibility(View.VISIBLE);
        }

        // A userErrorInfo extra means the form reopens an entry to correct; the userInfo extra
        // must then be present as well, because its getters are called without a null check.
        RelativeUsersInfo userError=(RelativeUsersInfo)getIntent().getSerializableExtra("userErrorInfo");
        if (userError!=null) {
            relativeUserErrorInfo=userError;
            relativeUsersInfo =(RelativeUsersInfo)getIntent().getSerializableExtra("userInfo");
            userInfo=new RelativeUsersInfo();
            if (relativeUsersInfo.getMemberType()!=null)
                userInfo.setMemberType(relativeUsersInfo.getMemberType());
            // The earlier image ids are carried over so the previous uploads satisfy
            // checkInputInfo unless the user replaces them.
            idFrontImage=relativeUsersInfo.getIdFrontImage();
            idBackImage=relativeUsersInfo.getIdBackImage();
            fillUserInfo();
        }else {
            userInfo=new RelativeUsersInfo();
        }

        rgMemberType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_member_people://个人投资人及法人
                        isCompany=0;
                        break;
                    case R.id.rb_member_company://公司法人
                        isCompany=1;
                        break;
                }
            }
        });

        rgCertType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_certType_1:
                        certType= "B01";
                        break;
                    case R.id.rb_certType_2:
                        certType= "B05";
                        break;
                }
            }
        });

        // fillUserInfo has already run before this listener is attached, so when it checks
        // rb_cert_expire_2 it sets isCertForever and hides llCertExpire itself instead of relying
        // on this callback.
        rgCertExpire.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_cert_expire_1://1:非长期有效
                        isCertForever=0;
                        llCertExpire.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_cert_expire_2://2:长期有效
                        isCertForever=1;
                        llCertExpire.setVisibility(View.GONE);
                        break;
                }
            }
        });

        login = comAppApplication.getLogin();

        // The picker is built once and reused for both dates; selectDateType, set in
        // onViewClicked, tells its callback which date is being picked.
        setTimePickerView();
    }

    /**
     * Each text field follows one rule: if the error value contains '&', its second '&'-separated
     * part is shown in red in place of the old value, so "x&y" shows "y"; a value such as "x&"
     * splits into one part and leaves the field empty; otherwise the old value from
     * relativeUsersInfo is shown.
     */
    private void fillUserInfo() {
        if (relativeUserErrorInfo.getUserName() != null && relativeUserErrorInfo.getUserName().contains("&")){
            String[] names=relativeUserErrorInfo.getUserName().split("&");
            if (names.length > 1) {
                etUserName.setTextColor(Color.RED);
                etUserName.setText(names[1]);
            }
        }
        else if (relativeUsersInfo.getUserName() != null){
            etUserName.setText(relativeUsersInfo.getUserName());
        }

        if (relativeUserErrorInfo.getCertNo() != null && relativeUserErrorInfo.getCertNo().contains("&")){
            String[] names=relativeUserErrorInfo.getCertNo().split("&");
            if (names.length > 1) {
                etCertNo.setTextColor(Color.RED);
                etCertNo.setText(names[1]);
            }
        }
        else if (relativeUsersInfo.getCertNo() != null){
            etCertNo.setText(relativeUsersInfo.getCertNo());
        }

        if (relativeUserErrorInfo.getMobile() != null && relativeUserErrorInfo.getMobile().contains("&")){
            String[] names=relativeUserErrorInfo.getMobile().split("&");
            if (names.length > 1) {
                etMobile.setTextColor(Color.RED);
                etMobile.setText(names[1]);
            }
        }
        else if (relativeUsersInfo.getMobile() != null){
            etMobile.setText(relativeUsersInfo.getMobile());
        }

        if (relativeUserErrorInfo.getPhone() != null && relativeUserErrorInfo.getPhone().contains("&")){
            String[] names=relativeUserErrorInfo.getPhone().split("&");
            if (names.length > 1) {
                etPhone.setTextColor(Color.RED);
                etPhone.setText(names[1]);
            }
        }
        else if (relativeUsersInfo.getPhone() != null){
            etPhone.setText(relativeUsersInfo.getPhone());
        }

        if (relativeUserErrorInfo.getEmail() != null && relativeUserErrorInfo.getEmail().contains("&")){
            String[] names=relativeUserErrorInfo.getEmail().split("&");
            if (names.length > 1) {
                etEmail.setTextColor(Color.RED);
                etEmail.setText(names[1]);
            }
        }
        else if (relativeUsersInfo.getEmail() != null){
            etEmail.setText(relativeUsersInfo.getEmail());
        }

        if (relativeUserErrorInfo.getPosition() != null && relativeUserErrorInfo.getPosition().contains("&")){
            String[] names=relativeUserErrorInfo.getPosition().split("&");
            if (names.length > 1) {
                etPosition.setTextColor(Color.RED);
                etPosition.setText(names[1]);
            }
        }
        else if (relativeUsersInfo.getPosition() != null){
            etPosition.setText(relativeUsersInfo.getPosition());
        }

        if (relativeUserErrorInfo.getAddress() != null && relativeUserErrorInfo.getAddress().contains("&")){
            String[] names=relativeUserErrorInfo.getAddress().split("&");
            if (names.length > 1) {
                etAddress.setTextColor(Color.RED);
                etAddress.setText(names[1]);
            }
        }
        else if (relativeUsersInfo.getAddress() != null){
            etAddress.setText(relativeUsersInfo.getAddress());
        }

        // Image errors are detected differently: when AppUtils.isContainChinese accepts the error
        // value, that value is shown in red; otherwise the label shows the stored image id.
        if (relativeUserErrorInfo.getIdFrontImage() != null && AppUtils.isContainChinese(relativeUserErrorInfo.getIdFrontImage())){
            tvIdFrontImage.setTextColor(Color.RED);
            tvIdFrontImage.setText(relativeUserErrorInfo.getIdFrontImage());
        }else {
            tvIdFrontImage.setText(relativeUsersInfo.getIdFrontImage());
        }

        if (relativeUserErrorInfo.getIdBackImage() != null && AppUtils.isContainChinese(relativeUserErrorInfo.getIdBackImage())){
            tvIdBackImage.setTextColor(Color.RED);
            tvIdBackImage.setText(relativeUserErrorInfo.getIdBackImage());
        }else {
            tvIdBackImage.setText(relativeUsersInfo.getIdBackImage());
        }

        // A validity-date error only puts a red prompt in the tip; the radio choice and date
        // labels stay at their defaults, so the user has to pick again.
        if (relativeUserErrorInfo.getCertValidateDate() != null && relativeUserErrorInfo.getCertValidateDate().contains("&")){
            tvCertExpireTip.setTextColor(Color.RED);
            tvCertExpireTip.setText("信息有误,请重新选择");
        }else {
            if (relativeUsersInfo.getCertValidateDate() != null && !relativeUsersInfo.getCertValidateDate().isEmpty()) {

                // 20991231 is the value checkInputInfo writes for the long-term choice, so finding
                // it selects that button and hides the date row.
                if (relativeUsersInfo.getCertValidateDate().equals("20991231")){
                    rgCertExpire.check(R.id.rb_cert_expire_2);
                    isCertForever=1;
                    llCertExpire.setVisibility(View.GONE);
                }else {
                    // Any other value is read as the start-end form that checkInputInfo builds, so
                    // index 0 of the split on '-' becomes startDate and index 1 becomes endDate.
                    String[] names=relativeUsersInfo.getCertValidateDate().split("-");
                    startDate=names[0];
                    endDate=names[1];
                    tvStartdate.setText(names[0]);
                    tvEnddate.setText(names[1]);
                }
            }
        }
    }

    private void setTimePickerView() {
        // YEAR_MONTH_DAY gives a date with no time part; the picker opens on today, and with
        // cyclic off its wheels stop at their ends instead of wrapping.
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setTitle("有效期选择");
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // getTime turns the picked date into an eight-digit yyyyMMdd string, so the label
                // and the stored field hold the same text that checkInputInfo later compares and
                // joins.
                String timestamp = getTime(date);
                switch (selectDateType){
                    case 1://开始日期选择
                        tvStartdate.setText(timestamp);
                        startDate=timestamp;
                        break;
                    case 2://结束日期选择
                        tvEnddate.setText(timestamp);
                        endDate=timestamp;
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void truckFailedClick() {
    }

    /**
     * Called by the binder for all five clickable views; the id decides between picking an image,
     * opening the date picker for the start or end date, and validating the form.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_idFrontImage://身份证正面照
                // Set before the picker opens so that the upload result is stored in the matching
                // slot.
                imageType="idFrontImage";
                selectImage();
                break;
            case R.id.iv_idBackImage://身份证国徽面照
                imageType="idBackImage";
                selectImage();
                break;
            case R.id.tv_startdate:
                selectDateType=1;
                pvTime.show();
                break;
            case R.id.tv_enddate:
                selectDateType=2;
                pvTime.show();
                break;
            case R.id.btn_submit:
                checkInputInfo();
                break;
        }
    }

    /**
     * Opens the picker for a single image, with camera capture through the app's file provider.
     */
    private void selectImage() {
        // Allows one image at most and lets the camera save through the FileProvider authority
        // given here, which has to match the provider the app declares; the choice comes back to
        // onActivityResult under request code NumberUtil.UP_IMAGE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .captureStrategy(
                        new CaptureStrategy(true, "com.pritetor.comapp.fileprovider"))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideLoadEngine())
                .forResult(NumberUtil.UP_IMAGE);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Only the first Uri is used, matching maxSelectable(1); it is turned into a file path
        // because compress loads the image from a path.
        if (requestCode == NumberUtil.UP_IMAGE && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            String realPath = PathUtil.getRealPathFromUri(this, mSelected.get(0));
            Log.e("======", mSelected.get(0).toString());
            Log.e("realPath", realPath);
            compress(realPath);
        }
    }

    /**
     * Luban runs on a new thread; with ignoreBy(500) images at or below about 500 KB are left
     * uncompressed, and onSuccess passes the resulting file and the current imageType to
     * uploadFile.
     */
    private void compress(final String path) {
        //压缩
        new Thread(new Runnable() {
            @Override
            public void run() {
                Luban.with(RelativeUserAddActivity.this)
                        .ignoreBy(500)
                        .load(path)        //传人要压缩的图片
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                //压缩成功后调用，返回压缩后的图片文件
                                uploadFile(file, imageType);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a compression error no upload is made; the user is asked to
                                // pick the image again.
                                baseCloseLoading();
                                AppUtils.toastText(RelativeUserAddActivity.this, "上传失败，请重新上传！");
                            }
                        }).launch();    //启动压缩
            }
        }).start();
    }

    /**
     * Checks the fields in form order and stops at the first problem with a toast; userInfo is
     * filled as it goes, so values set before a failed check stay set for the next attempt.
     */
    private void checkInputInfo(){
        if (etUserName.getText().toString() == null || etUserName.getText().toString().isEmpty()){
            AppUtils.toastText(RelativeUserAddActivity.this, "请填写姓名");
            return;
        }else {
            userInfo.setUserName(etUserName.getText().toString());
        }

        // Only the individual branch checks the certificate, contact, position, address, validity
        // dates and images; with isCompany 1 the object is returned holding the name plus whatever
        // earlier steps had set.
        if (isCompany == 0){
            //个人投资人及法人
            userInfo.setCertType(certType);
            if (etCertNo.getText().toString() == null || etCertNo.getText().toString().isEmpty()){
                AppUtils.toastText(RelativeUserAddActivity.this, "请填写证件号码");
                return;
            }else if (!RegexpUtils.isIDCardNo(etCertNo.getText().toString())){
                AppUtils.toastText(RelativeUserAddActivity.this, "请填写正确的证件号码");
                return;
            }else {
                userInfo.setCertNo(etCertNo.getText().toString());
            }

            if (etMobile.getText().toString() == null || etMobile.getText().toString().isEmpty()){
                AppUtils.toastText(RelativeUserAddActivity.this, "请填手机号码");
                return;
            }else if (!RegexpUtils.isMobile(etMobile.getText().toString())){
                AppUtils.toastText(RelativeUserAddActivity.this, "请填写正确的手机号码");
                return;
            }else {
                // The landline is optional and is copied as typed once the mobile number passes
                // its check.
                userInfo.setPhone(etPhone.getText().toString());
                userInfo.setMobile(etMobile.getText().toString());
            }

            // Email is optional and copied even when empty.
            userInfo.setEmail(etEmail.getText().toString());

            if (etPosition.getText().toString() == null || etPosition.getText().toString().isEmpty()){
                AppUtils.toastText(RelativeUserAddActivity.this, "请填职位");
                return;
            }else {
                userInfo.setPosition(etPosition.getText().toString());
            }

            if (etAddress.getText().toString() == null || etAddress.getText().toString().isEmpty()){
                AppUtils.toastText(RelativeUserAddActivity.this, "请填写地址");
                return;
            }else {
                userInfo.setAddress(etAddress.getText().toString());
            }

            // For a fixed term both dates must be picked and DateUtil.isDate2Bigger must accept
            // startDate followed by endDate; the stored value joins them with '-', the form
            // fillUserInfo splits when editing.
            if (isCertForever==0) {
                if (tvStartdate.getText().toString().isEmpty()) {
                    AppUtils.toastText(RelativeUserAddActivity.this, "请选择证件有效期");
                    return;
                } else if (tvEnddate.getText().toString().isEmpty()) {
                    AppUtils.toastText(RelativeUserAddActivity.this, "请选择证件有效期");
                    return;
                }else {
                    if (!DateUtil.isDate2Bigger(startDate,endDate)){
                        AppUtils.toastText(RelativeUserAddActivity.this, "证件有效期选择错误");
                        return;
                    }else {
                        userInfo.setCertValidateDate(startDate+"-"+endDate);
                    }
                }
            }else {
                // Long-term validity is stored as this fixed value in place of a date range.
                userInfo.setCertValidateDate("20991231");
            }

            if (idFrontImage == null || idFrontImage.isEmpty()) {
                AppUtils.toastText(RelativeUserAddActivity.this, "请上传证件正面图片");
                return;
            }else {
                userInfo.setIdFrontImage(idFrontImage);
            }

            if (idBackImage == null || idBackImage.isEmpty()) {
                AppUtils.toastText(RelativeUserAddActivity.this, "请上传证件背面图片");
                return;
            }else {
                userInfo.setIdFrontImage(idFrontImage);
                userInfo.setIdBackImage(idBackImage);
            }
        }

        Log.e("======info======",userInfo.toString());

        // The filled userInfo goes back to the caller under the key "relative" with RESULT_OK, and
        // the activity closes.
        Intent intent=new Intent();
        intent.putExtra("relative",userInfo);
        setResult(RESULT_OK,intent);
        finish();

    }

    /*** 上传文件 */
    public void uploadFile(final File imagePath, String type) {
        // The loading dialog stays up until one of the callbacks below closes it.
        baseShowLoading(this);

        Log.e("uploadFile", "getPath=" + imagePath.getPath());
        XNewHttpUtil httpUtil = new XNewHttpUtil() {
            @Override
            public void success(int status, String msg, String content) {
                baseCloseLoading();
                Log.e("success", "success=" + content);
                // With status 1 the content is parsed as UploadContent to get the stored image's
                // id; any other status shows the server's message as a toast.
                if (status == 1) {
                    UploadContent uploadContent = JSON.parseObject(content, UploadContent.class);

                    // Switches on the imageType field rather than the type parameter; compress
                    // passes imageType as type, so the two agree on that path.
                    switch (imageType) {
                        case "idFrontImage":
                            Log.e("============","uploadContent.getId()="+uploadContent.getId());
                            idFrontImage = uploadContent.getId();
                            tvIdFrontImage.setText(imagePath.getName());
                            // relativeUsersInfo is only present when editing a previously rejected entry
                            if (relativeUsersInfo != null) {
                                relativeUsersInfo.setIdFrontImage(idFrontImage);
                            }
                            break;
                        case "idBackImage":
                            idBackImage = uploadContent.getId();
                            tvIdBackImage.setText(imagePath.getName());
                            if (relativeUsersInfo != null) {
                                relativeUsersInfo.setIdBackImage(idBackImage);
                            }
                            break;
                    }

                } else {
                    AppUtils.toastText(RelativeUserAddActivity.this,msg);
                }
            }

            @Override
            public void successNull() {
                baseCloseLoading();
                Log.e("======", "=======successNull");
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                baseCloseLoading();
                Log.e("======", ex.toString() + "");
            }

            @Override
            public void finished() {
                baseCloseLoading();
                Log.e("======", "=======successNull");
            }
        };
        // The request carries the compressed file, the image type and the logged-in user's id, so
        // login must already be set, which onCreate does.
        httpUtil.datePostNoToast(XwbankUrl.uploadImage(imagePath,type,login.getPshUser().getUserId()));
    }

    /**
     * Returns an eight-digit yyyyMMdd string, the form used for both dates in fillUserInfo and
     * checkInputInfo; a new SimpleDateFormat is built on each call.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }
}
