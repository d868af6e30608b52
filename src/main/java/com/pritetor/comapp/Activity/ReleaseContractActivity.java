/*
 * Lets the user fill in and publish a contract: name, category, weight, price, sell or buy side,
 * depot, description, image, deadline, availability time, currency and payment mode. initView
 * binds the views, sets defaults and starts loading the depot list, and click() then wires
 * listeners that keep shared fields such as brandType, brandEndtype, currency and payType in step
 * with the UI. The category comes back through onActivityResult and the depot through a list
 * dialog. The image goes through the picker, background compression and upload, and the upload's
 * returned value lands in brandImg. Pressing publish runs getInput, which validates and converts
 * the values; submitData then posts them in one request and closes the screen on status "1".
 */
package com.pritetor.comapp.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.Tool.PermissionsChecker;
import com.pritetor.comapp.adapter.ReleaseContractDepotAdapter;
import com.pritetor.comapp.adapter.StoreBrandPopupLVAdapter;
import com.pritetor.comapp.bean.ReleaseContractDepot;
import com.pritetor.comapp.url.PayUrl;
import com.pritetor.comapp.url.StoreBrandUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.GlideLoader;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;
import com.pritetor.comapp.view.Timestamp;
import com.bigkoo.pickerview.TimePickerView;
import com.lcw.library.imagepicker.ImagePicker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发布合约
 */
public class ReleaseContractActivity extends BaseActivity {

    @Bind(R.id.et_name_releaseContract)
    EditText etNameReleaseContract;
    @Bind(R.id.tv_kind_releaseContract)
    TextView tvKindReleaseContract;
    @Bind(R.id.et_weight_releaseContract)
    EditText etWeightReleaseContract;
    @Bind(R.id.et_price_releaseContract)
    EditText etPriceReleaseContract;
    @Bind(R.id.rb_sell_releaseContract)
    RadioButton rbSellReleaseContract;
    @Bind(R.id.rb_buy_releaseContract)
    RadioButton rbBuyReleaseContract;
    @Bind(R.id.rg_releaseContract)
    RadioGroup rgReleaseContract;
    @Bind(R.id.tv_store_releaseContract)
    TextView tvStoreReleaseContract;
    @Bind(R.id.et_content_releaseContract)
    EditText etContentReleaseContract;
    @Bind(R.id.rb_date_releaseContract)
    RadioButton rbDateReleaseContract;
    @Bind(R.id.rb_month_releaseContract)
    RadioButton rbMonthReleaseContract;
    @Bind(R.id.rg_date_releaseContract)
    RadioGroup rgDateReleaseContract;
    @Bind(R.id.tv_date_releaseContract)
    TextView tvDateReleaseContract;
    @Bind(R.id.tv_month_releaseContract)
    TextView tvMonthReleaseContract;
    @Bind(R.id.iv_releaseContract)
    ImageView ivReleaseContract;
    @Bind(R.id.button_releaseContract)
    Button buttonReleaseContract;
    @Bind(R.id.ll_store_releaseContract)
    LinearLayout llStoreReleaseContract;
    @Bind(R.id.view_store_releaseContract)
    View viewStoreReleaseContract;
    @Bind(R.id.tv_iv_releaseContrace)
    TextView tvIvReleaseContrace;
    @Bind(R.id.tv_availableTime_releaseContrace)
    TextView tvAvailableTimeReleaseContrace;
    @Bind(R.id.tv_banFa)
    TextView tvBanFa;
    @Bind(R.id.cb_banFa)
    CheckBox cbBanFa;
    @Bind(R.id.rb_ren_releaseContract)
    RadioButton rbRenReleaseContract;
    @Bind(R.id.rb_mei_releaseContract)
    RadioButton rbMeiReleaseContract;
    @Bind(R.id.rg_money_releaseContract)
    RadioGroup rgMoneyReleaseContract;
    @Bind(R.id.tv_price_releaseContract)
    TextView tvPriceReleaseContract;
    @Bind(R.id.rb_line_releaseContract)
    RadioButton rbLineReleaseContract;
    @Bind(R.id.rb_down_releaseContract)
    RadioButton rbDownReleaseContract;
    @Bind(R.id.rg_pay_releaseContract)
    RadioGroup rgPayReleaseContract;

    private PermissionsChecker mPermissionsChecker;
    private final int REQUEST_CAMERA=10;
    private static final int REQUEST_PERMISSION = 4; //权限请求
    /**
     * The storage read/write and camera permissions that startPermissionsActivity hands to
     * PermissionsActivity together with REQUEST_PERMISSION.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
    };

    /**
     * getInput fills these, and submitData sends them together. productCategoryId, brandDepotId
     * and brandImg are set earlier by the category result, the depot dialog and the upload, and
     * each stays null until that step happens.
     */
    private String productTitle;
    private String productCategoryId;
    private String sellNum;
    private String brandPrice;
    private String brandText;
    private String brandEndtime;
    private String brandEndmonth;
    /**
     * "0" means the deadline is a period picked from monthArray, and "1" means a calendar date. It
     * starts at "0" to match the month button that initView checks, and the date-group listener
     * switches it.
     */
    private String brandEndtype = "0";
    /**
     * "1" means sell and "0" means buy. Only a sell contract needs a depot in getInput.
     */
    private String brandType = "1";
    private String brandDepotId;
    private String brandImg;
    private String productAvaliable;
    /**
     * Gate for the publish button. It starts as true and afterwards follows the rules checkbox, so
     * the button works before the box is first toggled.
     */
    private boolean buttonClickable = true;
    /**
     * 0 for the rbLine option and 1 for rbDown. It is set by the pay group listener and is forced
     * to 1 when dollars are chosen.
     */
    private int payType = 0;
    /**
     * 0 for yuan (￥) and 1 for dollar ($). It is set by the currency group listener.
     */
    private int currency = 0;

    // 仓库数据
    private List<ReleaseContractDepot> depotList = new ArrayList<>();
    /**
     * showDialog builds a new adapter each time it opens the depot list, and depotList() notifies
     * it when a response arrives. The field is null until the dialog is first opened, hence the
     * null check there.
     */
    private ReleaseContractDepotAdapter depotAdapter;
    private  ExpandableListView exlv_formKindDialog;
    private ListView lv_dialog_lv;
    private TextView tv_all_formKindDialog;
    private TextView tv_all_dialog;
    private Dialog dialog;
    private CustomProgress customProgress;
    /**
     * Request code for ClassifyActivity; onActivityResult reads catId and catName under this code.
     */
    private  final int CHOOSE_GOODS_KIND = 111;//品种选择
    /**
     * onActivityResult reads image_path under this code. The picker that widgetClick starts uses
     * 10021 instead.
     */
    private  final int CHOOSE_IMAGE=34;//图片选择成功后
    private Dialog depotDialog;
    private Dialog monthDialog;
    /**
     * Display texts of the deadline periods. getInput maps them, in this order, to the codes "5",
     * "1", "2", "3" and "4", so a changed text here needs the matching change there.
     */
    private String[] monthArray = {"七天","一个月","三个月","六个月","一年"};
    private TimePickerView pvTime;
    /**
     * Only the CHOOSE_IMAGE result sets it, and onDestroy deletes the file it names.
     */
    private String image_path;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initView() {
        // setContentView must come before ButterKnife.bind, because binding looks the views up in
        // the inflated layout.
        setContentView(R.layout.activity_release_contract);
        ButterKnife.bind(this);
        setTitleBar("合约发布");

        // depotList() starts the depot request at once. showDialog repeats the request only if the
        // list is still empty when the dialog opens.
        initPickNoCrop();
        // 仓库数据
        depotList();
        mPermissionsChecker = new PermissionsChecker(this);

        // These defaults match the initial field values: sell is "1", month is "0", yuan is 0 and
        // rbLine is 0. They are set before click() registers the group listeners, so these
        // setChecked calls do not open the month list or show the dollar toast.
        rbSellReleaseContract.setChecked(true);
        rbMonthReleaseContract.setChecked(true);
        rbRenReleaseContract.setChecked(true);
        rbLineReleaseContract.setChecked(true);
        // The date text starts at today (yyyy-MM-dd). Availability starts at now plus seven days:
        // 7*24*60*60*1000 = 604,800,000 ms, which still fits in an int before it is added to the
        // long time.
        long time = System.currentTimeMillis();
        Date date2 = new Date(time);
        tvDateReleaseContract.setText(simpleDateFormat.format(date2));
        tvMonthReleaseContract.setText("七天");
        // 发布时间 + 7天
        Date date3 = new Date(time+7*24*60*60*1000);
        tvAvailableTimeReleaseContrace.setText(simpleDateTime.format(date3));

        // Each field gets its own watcher instance, which limits the text to two decimals.
        etWeightReleaseContract.addTextChangedListener(new MyTextWatcher());
        etPriceReleaseContract.addTextChangedListener(new MyTextWatcher());

        // 时间选择器
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        //默认选中当前时间
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        // click() comes last because it registers a listener on pvTime, which must exist by then,
        // and because group listeners added earlier would react to the defaults set above.
        click();
    }

    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_PERMISSION, PERMISSIONS);
    }

    //时间转化成String
    public static String getTime(Date date) {
        // Uses the same pattern as simpleDateTime but creates a new formatter on each call, so
        // this static method keeps no shared state. Its output is the text that getInput later
        // turns into a timestamp.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }
    /**
     * 监听事件
     */
    private void click() {
        // widgetClick handles these clicks, choosing the case by view id.
        tvKindReleaseContract.setOnClickListener(this);// 所属品类
        tvStoreReleaseContract.setOnClickListener(this);// 所属仓库
        tvBanFa.setOnClickListener(this);//查看使用规则
        // 截止方式选择
        rgDateReleaseContract.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The date option sets the deadline type to "1", shows the date text and opens the
                // date picker at once. The other option sets it back to "0" and opens the period
                // list. A hidden text keeps its value, and getInput reads both texts whatever the
                // type is.
                if (i == R.id.rb_date_releaseContract) {
                    brandEndtype = "1";
                    tvDateReleaseContract.setVisibility(View.VISIBLE);
                    tvMonthReleaseContract.setVisibility(View.GONE);
                    showTimeDialog();
                } else {
                    brandEndtype = "0";
                    tvDateReleaseContract.setVisibility(View.GONE);
                    tvMonthReleaseContract.setVisibility(View.VISIBLE);
                    showMonthDialog();

                }
            }
        });
        // 货币选择
        rgMoneyReleaseContract.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing yuan makes rbLine clickable again but does not check it, so the payment
                // stays offline until the user picks rbLine.
                if (checkedId==R.id.rb_ren_releaseContract) {
                    tvPriceReleaseContract.setText("￥");
                    currency = 0;
                    rbLineReleaseContract.setClickable(true);
                }else {
                    // Dollars force offline payment. Checking rbDown fires the pay listener, which
                    // sets payType to 1, and rbLine stops taking clicks.
                    tvPriceReleaseContract.setText("$");
                    currency = 1;
                    rbDownReleaseContract.setChecked(true);
                    rbLineReleaseContract.setClickable(false);
                    AppUtils.toastTextNew(ReleaseContractActivity.this,"美元只支持线下支付！");
                }
            }
        });
        // 支付方式
        rgPayReleaseContract.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                 // Any id other than rbLine, including the one rbDown gets from the dollar switch,
                 // counts as 1.
                 if (checkedId==R.id.rb_line_releaseContract){
                     payType = 0;
                 }else {
                     payType = 1;
                 }
            }
        });
        // 1 sell  0 buy
        rgReleaseContract.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Selling shows the depot row, and buying hides it. brandDepotId keeps any depot
                // chosen earlier, even while the row is hidden.
                if (i == R.id.rb_sell_releaseContract) {
                    brandType = "1";
                    llStoreReleaseContract.setVisibility(View.VISIBLE);
                    viewStoreReleaseContract.setVisibility(View.VISIBLE);
                } else {
                    brandType = "0";
                    llStoreReleaseContract.setVisibility(View.GONE);
                    viewStoreReleaseContract.setVisibility(View.GONE);
                }
            }
        });
        tvMonthReleaseContract.setOnClickListener(this);
        tvDateReleaseContract.setOnClickListener(this);
        tvIvReleaseContrace.setOnClickListener(this);
        buttonReleaseContract.setOnClickListener(this);
        tvAvailableTimeReleaseContrace.setOnClickListener(this);

        // The chosen time is written as yyyy-MM-dd HH:mm, the same form as the initView default,
        // so getInput can convert either one.
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {//选中事件回调
                tvAvailableTimeReleaseContrace.setText(getTime(date));
            }
        });


        // Checking the box turns the button red and opens the gate; unchecking turns it gray and
        // closes it. Only buttonClickable stops a submit, not the view's clickable state.
        cbBanFa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    buttonReleaseContract.setBackgroundColor(getResources().getColor(R.color.red_c91014));
                    buttonClickable = true;
                }else {
                    buttonReleaseContract.setBackgroundColor(getResources().getColor(R.color.gray_838383));
                    buttonClickable = false;
                }
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        // The same Intent serves the two cases that start another activity.
        Intent intent = new Intent();
        switch (v.getId()) {
            // 合约品类的选择
            case R.id.tv_kind_releaseContract:
                // The chosen category returns to onActivityResult under CHOOSE_GOODS_KIND.
                intent.setClass(this, ClassifyActivity.class);
                intent.putExtra("isClassify", true);
                startActivityForResult(intent, CHOOSE_GOODS_KIND);
                break;
            // 仓库选择
            case R.id.tv_store_releaseContract:
                showDialog();
                break;
            case R.id.tv_date_releaseContract:
                showTimeDialog();
                break;
            case R.id.tv_month_releaseContract:
                showMonthDialog();
                break;
            // 发布
            case R.id.button_releaseContract:
                // A press with the gate closed only shows a toast asking the user to read and
                // accept the rules.
                if (buttonClickable){
                    getInput();

                }else {
                    AppUtils.toastText(this,"请阅读并同意《定金系统使用规则》");
                }
                break;
            case R.id.tv_iv_releaseContrace:
                // Request code 10021 matches a branch in onActivityResult. Up to nine items may be
                // picked, but that branch only uses the first path.
                ImagePicker.getInstance().setTitle("标题").showCamera(true).showImage(true)
                        .showVideo(true).setSingleType(true).setMaxCount(9).setImageLoader(new GlideLoader()).start(this, 10021);
                break;
            case R.id.tv_availableTime_releaseContrace:
                pvTime.show();
                break;
            case R.id.tv_banFa://查看《定金系统使用规则》
                // Opens the rules page in WebviewActivity, passing its title and address as
                // extras.
                intent.setClass(this, WebviewActivity.class);
                intent.putExtra("title", "定金系统使用规则");
                intent.putExtra("url", "http://www.contract-market.example/trade/information/detail?articleId=1000&type=register");
                startActivity(intent);
                break;
                default:
                    break;

        }
    }

    /**
     * 提交数据--获取输入框的内容
     */
    private void getInput() {
        // Checks run in the form's order and stop at the first failure with a toast. Values read
        // before the failure stay in their fields, and nothing is sent unless every check passes.
        productTitle = AppUtils.toStringTrim_ET(etNameReleaseContract);

        if (TextUtils.isEmpty(productTitle)){
            AppUtils.toastText(ReleaseContractActivity.this, "合约名称不能为空！");
            return;
        }
        // No view holds this value; only the category result sets it, so the check fails until a
        // category has been chosen.
        if (TextUtils.isEmpty(productCategoryId)){
            AppUtils.toastText(ReleaseContractActivity.this, "合约品种不能为空！");
            return;
        }
        sellNum = AppUtils.toStringTrim_ET(etWeightReleaseContract);
        if (TextUtils.isEmpty(sellNum)){
            AppUtils.toastText(ReleaseContractActivity.this, "合约重量不能为空！");
            return;
        }
        // Zero and negative amounts are refused, for example "0" or "0.00". With the watcher's
        // two-decimal limit, the smallest typed amount that passes is 0.01.
        if (Double.parseDouble(sellNum)<= 0){
            AppUtils.toastText(ReleaseContractActivity.this, "合约重量最小为0吨！");
            return;
        }
        brandPrice = AppUtils.toStringTrim_ET(etPriceReleaseContract);
        if (TextUtils.isEmpty(brandPrice)){
            AppUtils.toastText(ReleaseContractActivity.this, "合约价格不能为空！");
            return;
        }
        if (Double.parseDouble(brandPrice)<= 0){
            AppUtils.toastText(ReleaseContractActivity.this, "合约价格最小为0元！");
            return;
        }
        // Only a sell contract needs a depot. A buy contract may send brandDepotId as null or as a
        // depot chosen before the switch.
        if ("1".equals(brandType)&& TextUtils.isEmpty(brandDepotId)){
            AppUtils.toastText(ReleaseContractActivity.this, "所属仓库不能为空！");
            return;
        }

        brandText = AppUtils.toStringTrim_ET(etContentReleaseContract);
        if (TextUtils.isEmpty(brandText)){
            AppUtils.toastText(ReleaseContractActivity.this, "合约简介不能为空！");
            return;
        }
        // Both deadline forms are read whatever brandEndtype says, so the request carries both
        // together with the type.
        brandEndtime = AppUtils.toStringTrim_TV(tvDateReleaseContract);

        brandEndmonth = AppUtils.toStringTrim_TV(tvMonthReleaseContract);
        // The period text becomes a code; for example "三个月" becomes "2" and "七天" becomes "5". Text
        // outside monthArray passes through unchanged.
        if (brandEndmonth.equals("一个月")){
            brandEndmonth = "1";
        }else if (brandEndmonth.equals("三个月")){
            brandEndmonth = "2";
        }else if (brandEndmonth.equals("六个月")){
            brandEndmonth = "3";
        }else if (brandEndmonth.equals("一年")){
            brandEndmonth = "4";
        }else if (brandEndmonth.equals("七天")){
            brandEndmonth = "5";
        }
        // Timestamp.dateToTime turns the availability text (yyyy-MM-dd HH:mm) into a long, which
        // is then sent as its decimal string.
        productAvaliable = AppUtils.toStringTrim_TV(tvAvailableTimeReleaseContrace);
        long productAvaliable0= Timestamp.dateToTime(productAvaliable);
        productAvaliable = productAvaliable0+"";
        submitData();
    }
    /**
     * These are instance formatters shared by initView and the date listener. Field initializers
     * run when the object is constructed, so they exist before initView uses them, even though
     * they are declared further down.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat simpleDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Starts at the current time and then holds the last date chosen in the date picker, so
     * reopening the picker starts from that date.
     */
    private Calendar calendar = Calendar.getInstance();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The first two branches need RESULT_OK. data is read without a null check because an OK
        // result from these screens is expected to carry extras.
        if (requestCode==CHOOSE_IMAGE&&resultCode==RESULT_OK){
            image_path = data.getStringExtra("image_path");
            //  图片加载
            XBitmap.displayImage(ivReleaseContract, image_path, this);
        }else if (requestCode == CHOOSE_GOODS_KIND && resultCode == RESULT_OK) {// 选择品种
            productCategoryId = data.getStringExtra("catId");
            String productCategoryName = data.getStringExtra("catName");
            tvKindReleaseContract.setText(productCategoryName);
        }else if (requestCode == 10021 && data != null) {
                ArrayList<String> pathList = data.getStringArrayListExtra("selectItems");//该图片参数，即为返回的图片路径数据
                if (pathList != null){
                    String path = pathList.get(0);
                    compress(path);
                }
        }

    }

    /**
     * 压缩图片
     * @param path
     */
    private void compress(final String path) {
        // Compression runs on a new thread, and Luban's ignoreBy(100) leaves files of 100 KB or
        // less uncompressed. On success the output goes to upLoadHead, whose callbacks close the
        // loading started in onStart. On error the loading is closed here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Luban.with(ReleaseContractActivity.this)
                        .ignoreBy(100)
                        .load(path)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // 压缩开始前显示 loading
                                baseShowLoading(ReleaseContractActivity.this);
                            }

                            @Override
                            public void onSuccess(File file) {

                                upLoadHead(file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 压缩过程出现问题时调用
                                AppUtils.toastText(ReleaseContractActivity.this,"上传失败，请重新上传！");
                                baseCloseLoading();
                            }
                        }).launch();

            }
        }).start();
    }

    // 查询仓库列表数据
    private void depotList() {
        // Appends the returned depots to depotList rather than replacing them, and then refreshes
        // the dialog's adapter if one exists. A status other than "1", or a failed request, leaves
        // the list as it was, and showDialog asks again while it is empty.
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                String message = JsonUtils.getJsonParam(result,"message");
                String status = JsonUtils.getJsonParam(result,"status");
                String jsonObj = JsonUtils.getJsonParam(result,"obj");
                if (status.equals("1")){
                    List<ReleaseContractDepot> netDepotList = JsonUtils.parseList(jsonObj,ReleaseContractDepot.class);
                    if (netDepotList != null){
                        depotList.addAll(netDepotList);
                    }
                    if (depotAdapter != null){
                        depotAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void finished() {
                // customProgress is the indicator that submitData creates, so this closes it
                // whenever it is showing at the moment this request finishes.
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {

            }
        }.datePostCheck(DefineUtil.BRAND_DEPOTLIST,new RequestParams(DefineUtil.BRAND_DEPOTLIST),this);
    }

    // 仓库列表
    public void showDialog() {
        // Builds a new view and dialog on each call. The dialog that builder1.show() returns is
        // kept in depotDialog so that the item click can close it.
        View view1 = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_dialog_lv, null);
        lv_dialog_lv = (ListView) view1.findViewById(R.id.lv_dialog_lv);
        tv_all_dialog = (TextView) view1.findViewById(R.id.tv_all_dialog);
        view1.findViewById(R.id.view_dialog).setVisibility(View.VISIBLE);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        AlertDialog dialog = builder1.create();
        builder1.setView(view1);
        builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        depotDialog = builder1.show();
        tv_all_dialog.setText("请选择仓库");
        tv_all_dialog.setVisibility(View.VISIBLE);
        // Each opening sets a new adapter on the same depotList instance. Because depotList()
        // appends into that list and notifies this adapter, depots that arrive while the dialog is
        // open appear in it.
        depotAdapter = new ReleaseContractDepotAdapter(this, depotList);
        lv_dialog_lv.setAdapter(depotAdapter);
        if (depotList.isEmpty()){
            depotList();
        }
        lv_dialog_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes depotList directly, which works because the adapter is built on
                // that same list. The depot's id, not its shown name, is what getInput checks and
                // submitData sends.
                brandDepotId = depotList.get(position).getId();
                tvStoreReleaseContract.setText(depotList.get(position).getDepotName());
                depotDialog.dismiss();
            }
        });
    }

    private void showMonthDialog() {
        // Reuses the shared list layout and the lv_dialog_lv field. A new dialog is kept in
        // monthDialog so that an item click can close it.
        View view1 = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_dialog_lv, null);
        lv_dialog_lv = (ListView) view1.findViewById(R.id.lv_dialog_lv);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        AlertDialog dialog = builder1.create();
        builder1.setView(view1);
        monthDialog = builder1.show();

        StoreBrandPopupLVAdapter adapter = new StoreBrandPopupLVAdapter(monthArray, this);
        lv_dialog_lv.setAdapter(adapter);
        lv_dialog_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the text changes here; getInput turns it into the period code when the form
                // is submitted.
                tvMonthReleaseContract.setText(monthArray[position]);
                monthDialog.dismiss();
            }
        });
    }

    private DatePickerDialog datePickerDialog;
    public void showTimeDialog(){
        // Opens at the date held in calendar, which is today at first and the last chosen date
        // after that.
        datePickerDialog = new DatePickerDialog(this, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }
    public  DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonty) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonty);
            Date time = calendar.getTime();
            tvDateReleaseContract.setText(simpleDateFormat.format(calendar.getTime()));
        }
    };

    /**
     * 上传头像
     */
    private void upLoadHead(final File file) {
        // Posts the compressed file together with DefineUtil.USERID and TOKEN. On status "1" the
        // obj string becomes brandImg, which submitData later sends, and it is shown in the image
        // view. baseCloseLoading runs in both initViews and finished.
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                baseCloseLoading();
                String status = JsonUtils.getJsonParam(result,"status");
                String message = JsonUtils.getJsonParam(result,"message");
                if (status.equals("1")){
                    brandImg = JsonUtils.getJsonParam(result, "obj");
                    XBitmap.displayImage(ivReleaseContract,brandImg,ReleaseContractActivity.this);
                    tvIvReleaseContrace.setText("上传成功");
                }else {
                    AppUtils.toastTextNew(ReleaseContractActivity.this, message);
                }
            }

            @Override
            public void finished() {
                baseCloseLoading();
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                AppUtils.toastText(ReleaseContractActivity.this,"上传失败，请重新上传！");
            }
        }.datePostCheck(DefineUtil.UPLOAD_IMAGE, PayUrl.uploadUlr(DefineUtil.USERID, DefineUtil.TOKEN, file), this);
    }

    /**
     * 路径不为空且文件存在时删除该文件
     * 文件路径，绝对路径
     * @param path
     */
    private void deleteImage(String path){
        // Does nothing when the path is null or empty, or when no file exists at it.
        if(!TextUtils.isEmpty(path)){
            File file = new File(path);
            if(file.exists()){
                file.delete();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // image_path is set only by the CHOOSE_IMAGE result, so after the picker-and-upload path
        // it is null and nothing is deleted.
        super.onDestroy();
        // 删除 存储目录下图片
        deleteImage(image_path);
    }

    // 数据 提交
    private void submitData() {
        // The progress is closed in initViews, finished and failureInitViews, and each close
        // checks isShowing first, so closing it more than once does no harm. Only status "1"
        // finishes the activity; any other status shows the server message and leaves the form
        // open for another try.
        customProgress = CustomProgress.show(this, "", true);

        // The fourteen values go to StoreBrandUrl.updataData by position, so their order must
        // match that method's parameters.
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
                String status = JsonUtils.getJsonParam(result,"status");
                String message = JsonUtils.getJsonParam(result,"message");
                if (status.equals("1")){
                    AppUtils.toastTextNew(ReleaseContractActivity.this,"发布成功，请去已发布里面交押金");
                    finish();
                }else {
                    AppUtils.toastTextNew(ReleaseContractActivity.this,message);
                }
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }
        }.datePost(DefineUtil.BRAND_ADD, StoreBrandUrl.updataData(productTitle,productCategoryId,sellNum,brandPrice,brandType,brandDepotId,brandText,brandImg,brandEndtime,brandEndtype,brandEndmonth,productAvaliable,currency,payType), this);
    }

    /**
     * Keeps at most two digits after the decimal point and removes a leading point. Each delete
     * changes the text, which runs this watcher again until no rule applies.
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: for "12.345" dotIndex is 2, and 6-2-1 = 3 > 2, so index 5 is deleted,
            // giving "12.34", which the next run leaves alone. For ".5" dotIndex is 0, so the
            // point is removed, giving "5". For ".123" the first run gives ".12" and the second
            // gives "12".
            String msg = s.toString();
            int dotIndex = msg.indexOf(".");// 小数点的索引位置
            if (dotIndex < 0) {
                return;
            }
            if ((msg.length() - dotIndex - 1) > 2) {
                s.delete((dotIndex + 3), (dotIndex + 4));
            } else if (dotIndex == 0) {
                s.delete(dotIndex, dotIndex + 1);
            }
        }


    }
    @Override
    public void truckFailedClick() {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open pvTime and consumes the key. Otherwise it falls through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (pvTime != null && pvTime.isShowing()) {
                pvTime.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
