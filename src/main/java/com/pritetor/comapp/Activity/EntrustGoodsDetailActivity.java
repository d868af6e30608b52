/*
 * Shows the details of one entrusted product and of its seller. initView inflates the layout and
 * binds the views, registers the loading and error wrapper, then calls init, which reads the
 * intent extras and sizes the main image, and getData, whose successful response is parsed into
 * goodsDetail and written to the views by fillData. Seller details are masked with stars when the
 * listing is anonymous, and a response with no product id ends the screen through a confirmation
 * dialog. Leaving by the back key, the back arrow or that dialog sets the same result code, chosen
 * by isFromNewProduct, before finishing.
 */
package com.pritetor.comapp.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.CallBack.ErrorCallback;
import com.pritetor.comapp.CallBack.LoadingCallback;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.GoodsDetail;
import com.pritetor.comapp.url.AllGuaDanUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.DisplayUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.util.ShareUtil;
import com.pritetor.comapp.util.SharedPreferencesUtils;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;
import com.pritetor.comapp.view.Timestamp;
import com.alibaba.fastjson.JSON;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.text.DecimalFormat;

import org.apache.commons.lang.ArrayUtils;
import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class EntrustGoodsDetailActivity extends BaseActivity {
    private final int FINANCINT = 0;
    private LoadService loadService;
    private CustomProgress customProgress;
    private String productId;
    /**
     * Width in pixels read from preferences in initView, 1080 when unset; init uses it as the
     * height of the square image area, and the owner-proof image scales from it.
     */
    private int screenWidth;
    private GoodsDetail goodsDetail;
    private String productNum = "1";
    private DecimalFormat decimalFormat = new DecimalFormat("#.00");

    /**
     * Sent as the first argument of the detail request built in getData.
     */
    private String code = "5006";


    private String pointUser;
    private boolean isSelf;
    /**
     * title and url are what the share board receives; title is set only when fillData runs, so a
     * share before the response arrives passes null.
     */
    private String title;
    private String url;
    private String imageUrl;

    /**
     * Selects the result code on every exit path: RESULT_OK when true, 1 otherwise.
     */
    private boolean isFromNewProduct;

    /**
     * View fields are left non-private so the view binder can assign and clear them directly.
     */
    ImageView baseBack;
    TextView baseTitle;
    TextView tvRightBase;
    ImageView ivRightBase;
    ImageView ivDetail;
    TextView tvGoodstypeDetail;
    RelativeLayout rlImageDetail;
    TextView tvPriceGoodsDetail;
    LinearLayout llPrice;
    TextView tvDetailGoodsDetail;
    TextView tvAddressGoodsDetail;
    TextView tvViewNumGoodsDetail;
    TextView tvDingjiGoodsDetail;
    TextView tvCangdanhaoGoodsDetail;
    TextView tvTidanhaoGoodsDetail;
    TextView tvHuowuzhongleiGoodsDetail;
    TextView tvWeightGoodsDetail;
    TextView tvInTimeGoodsDetail;
    TextView tvProducingAreaGoodsDetail;
    TextView tvXuetouGoodsDetail;
    TextView tvIspiaoGoodsDetail;
    TextView tvShipGoodsDetail;
    TextView tvUserfulLifeGoodsDetail;
    TextView tvNameGoodsDetail;
    TextView tvPhoneGoodsDetail;
    TextView tvEmailgoodsDetail;
    TextView tvGoodsDetailGoodsDetail;
    LinearLayout llConter;
    TextView tvLinkmanPersonDetail;
    TextView tvPhonePersonDetail;
    LinearLayout llPersonDetail;
    TextView tvCompanyNameDetail;
    TextView tvLinkmanCompanyDetail;
    TextView tvPhoneCompanyDetail;
    TextView tvAddressCompanyDetail;
    LinearLayout llCompanyDetail;
    ImageView ivHq;
    RelativeLayout rlBaseGoodDetail;
    FrameLayout frag;
    private ShareUtil shareBoard;
    ScrollView scrollView;

    private ComAppApplication comAppApplication;

    @Override
    public void initView() {
        // The content view must be set before ButterKnife.bind, whose lookups search it.
        setContentView(R.layout.activity_entrust_goods_detail);
        ButterKnife.bind(this);
        ivRightBase.setVisibility(View.VISIBLE);
        ivRightBase.setImageResource(R.mipmap.goods_share);

        comAppApplication = (ComAppApplication) getApplication();
        baseStatusBarColor();
        setBaseTitleBar("商品详情");
        // The wrapper covers rlBaseGoodDetail; its reload switches to the loading view before
        // requesting again.
        loadService = LoadSir.getDefault().register(rlBaseGoodDetail, new com.kingja.loadsir.callback.Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                getData();
            }
        });
        // Read before init, which sizes the image area from it.
        screenWidth = SharedPreferencesUtils.getInt(this, "ScreenWidth", 1080);
        // init must come before getData, because it fills productId from the intent.
        init();
        getData();
        click();
    }

    @Override
    public void truckFailedClick() {

    }

    public void init() {
        // Missing extras default to false for the flags and to null for the strings.
        isFromNewProduct = getIntent().getBooleanExtra("isFromNewProduct", false);
        isSelf = getIntent().getBooleanExtra("isSelf", false);
        productId = getIntent().getStringExtra("productId");
        pointUser = getIntent().getStringExtra("pointUser");
        url = "http://www.market.example/product/" + productId;
        // Height equals screenWidth, giving a square box: at the default 1080 px the area is 1080
        // px tall. Each LayoutParams class has to match the type of the parent layout of the view
        // it is set on.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, screenWidth);
        rlImageDetail.setLayoutParams(llp);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, screenWidth);
        ivDetail.setLayoutParams(rlp);
    }

    /**
     * Only status "1" fills the page; any other status toasts the server message. A failed request
     * shows the error view, whose reload asks again.
     */
    public void getData() {
        new XHttpuTools() {

            @Override
            public void initViews(String t) {
                // showSuccess runs before status is checked, so a rejected request still reveals
                // the page, with the views unfilled and the server message toasted.
                loadService.showSuccess();
                String message = JsonUtils.getJsonParam(t, "message");
                String status = JsonUtils.getJsonParam(t, "status");
                String obj = JsonUtils.getJsonParam(t, "obj");
                if (status.equals("1")) {
                    // fastjson maps the obj payload onto GoodsDetail, the field fillData and the
                    // click handlers read.
                    goodsDetail = JSON.parseObject(obj, GoodsDetail.class);
                    fillData();
                } else {
                    AppUtils.toastText(EntrustGoodsDetailActivity.this, message);
                }

            }

            @Override
            public void finished() {

            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                // A network or server failure swaps the page for the error view.
                loadService.showCallback(ErrorCallback.class);
            }

        }.datePost(DefineUtil.CANG_DAN, AllGuaDanUrl.postGetEntrustDetail(code, DefineUtil.TOKEN, DefineUtil.USERID, productId), this);
    }

    public void fillData() {
        // Nothing is drawn when parsing produced null.
        if (goodsDetail != null) {
            // The three flags are checked in order and each match overwrites the label, so the
            // last one set wins: with financing and redemption both 1 the label reads 赎回定向 while
            // the financing click listener stays attached. With none set, the layout's own text
            // remains.
            if (goodsDetail.getIsFinancing() == 1) {
                tvGoodstypeDetail.setText("融资定向");
                // the label opens 融资买货 with the product (widgetClick)
                tvGoodstypeDetail.setOnClickListener(this);
            }
            if (goodsDetail.getIsPledge() == 1) {
                tvGoodstypeDetail.setText("抵押定向");
            }
            if (goodsDetail.getIsRedemption() == 1) {
                tvGoodstypeDetail.setText("赎回定向");
            }
            // isPiao "1" picks one label, any other non-empty value the other, and null or empty
            // the no-data placeholder.
            if (!TextUtils.isEmpty(goodsDetail.getIsPiao())) {
                if (goodsDetail.getIsPiao().equals("1")) {
                    tvIspiaoGoodsDetail.setText("漂货");
                } else {
                    tvIspiaoGoodsDetail.setText("现货");
                }
            } else {
                tvIspiaoGoodsDetail.setText("暂无数据");
            }

            // Optional text fields fall back to the 暂无数据 placeholder when null or empty; fields
            // set without this check show whatever the server sent.
            tvShipGoodsDetail.setText(!TextUtils.isEmpty(goodsDetail.getShipName()) ? goodsDetail.getShipName() : "暂无数据");
            // Kept for the share board opened from iv_right_base.
            title = goodsDetail.getProductName();
            imageUrl = goodsDetail.getProductLogo();
            tvDetailGoodsDetail.setText(goodsDetail.getProductName());
            tvPriceGoodsDetail.setText(goodsDetail.getProductMoney());
            tvCangdanhaoGoodsDetail.setText(goodsDetail.getProductListId());
            tvHuowuzhongleiGoodsDetail.setText(goodsDetail.getCategoryName());
            //商品类型中包含pee则获取数量为单位斤
            if (!TextUtils.isEmpty(goodsDetail.getProductId())
                    && ArrayUtils.contains(ComAppApplication.getPeeIds(), Integer.parseInt(goodsDetail.getProductId()))) {
                // The unit depends on whether the numeric product id is in
                // ComAppApplication.getPeeIds(): a match gets 斤, anything else, including an empty
                // id, gets 吨. A non-empty id must parse as an int for that test.
                tvWeightGoodsDetail.setText(NumFormateUtils.decimalFormatDouble(goodsDetail.getProductSellNum()) + "斤");
            } else {
                tvWeightGoodsDetail.setText(NumFormateUtils.decimalFormatDouble(goodsDetail.getProductSellNum()) + "吨");
            }

            // The in-stock and shelf-life rows both show productAvailable formatted by
            // Timestamp.getDateTo; when it is absent they keep their layout text.
            if (!TextUtils.isEmpty(goodsDetail.getProductAvailable())) {
                tvInTimeGoodsDetail.setText(Timestamp.getDateTo(goodsDetail.getProductAvailable()));
            }
            tvProducingAreaGoodsDetail.setText(goodsDetail.getGoodsPlace());
            tvXuetouGoodsDetail.setText(!TextUtils.isEmpty(goodsDetail.getMark()) ? goodsDetail.getMark() : "暂无数据");

            if (goodsDetail.getProductAvailable() != null) {
                tvUserfulLifeGoodsDetail.setText(Timestamp.getDateTo(goodsDetail.getProductAvailable()));
            }
            tvNameGoodsDetail.setText(!TextUtils.isEmpty(goodsDetail.getDepotName()) ? goodsDetail.getDepotName() : "暂无数据");
            tvPhoneGoodsDetail.setText(!TextUtils.isEmpty(goodsDetail.getResponsibleMobile()) ? goodsDetail.getResponsibleMobile() : "暂无数据");
            tvEmailgoodsDetail.setText(!TextUtils.isEmpty(goodsDetail.getResponsibleEmail()) ? goodsDetail.getResponsibleEmail() : "暂无数据");
            tvAddressGoodsDetail.setText(!TextUtils.isEmpty(goodsDetail.getDepotAddress()) ? goodsDetail.getDepotAddress() : "暂无数据");
            tvGoodsDetailGoodsDetail.setText(!TextUtils.isEmpty(goodsDetail.getProductAppDesc()) ? goodsDetail.getProductAppDesc() : "暂无数据");
            // The main image is loaded by XBitmap into the square view sized in init.
            XBitmap.displayImageFix(ivDetail, goodsDetail.getProductLogo());
            // GIFs are allowed and a failed load shows the downloadfaild drawable; FIT_XY
            // stretches the picture to whatever height onSuccess sets.
            ImageOptions imageOptions = new ImageOptions.Builder()
                    .setIgnoreGif(false)
                    .setImageScaleType(ImageView.ScaleType.FIT_XY)
                    .setFailureDrawableId(R.drawable.downloadfaild)
                    .build();
            // Loaded with a callback so the view's height can follow the picture's aspect ratio.
            x.image().bind(ivHq, goodsDetail.getProductOwnerProve(), imageOptions,
                    new Callback.CommonCallback<Drawable>() {
                        @Override
                        public void onSuccess(Drawable result) {
                            // Only a BitmapDrawable is resized; any other drawable, such as a GIF,
                            // is shown as delivered.
                            if (!(result instanceof BitmapDrawable)) {
                                ivHq.setImageDrawable(result);
                                return;
                            }
                            Bitmap bitmap = ((BitmapDrawable) result).getBitmap();
                            // The cast requires ivHq's parent to be a LinearLayout.
                            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) ivHq.getLayoutParams();
                            int padding = DisplayUtil.dip2px(EntrustGoodsDetailActivity.this, 44);
                            // Keeps the bitmap's aspect ratio over the screen width less 44 dp: if
                            // 44 dp is 132 px, 1080 − 132 = 948, so an 800×600 bitmap gives 948 ×
                            // 600 / 800 = 711 px. Multiplying before dividing keeps integer
                            // precision.
                            llp.height = (screenWidth - padding) * bitmap.getHeight() / bitmap.getWidth();
                            ivHq.setLayoutParams(llp);
                            ivHq.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
            // userType 1 shows the company block and hides the person block; any other value does
            // the reverse.
            if (goodsDetail.getUserType() == 1) {
                llCompanyDetail.setVisibility(View.VISIBLE);
                llPersonDetail.setVisibility(View.GONE);
                if (goodsDetail.getAnonymous() == 0) {//非匿名
                    tvCompanyNameDetail.setText(goodsDetail.getSellUserCompany());
                    tvLinkmanCompanyDetail.setText(goodsDetail.getUserJname());
                    tvPhoneCompanyDetail.setText(goodsDetail.getSellUserPhone());
                    tvAddressCompanyDetail.setText(goodsDetail.getUserZcdz());
                } else {
                    // Anonymous listings keep a short prefix and replace the rest with one star
                    // per character: three characters for company, phone and address, one for a
                    // contact name, so the company name ABCDEFG becomes ABC****. Values no longer
                    // than the prefix are shown whole.
                    if (goodsDetail.getSellUserCompany() != null && goodsDetail.getSellUserCompany().length() > 3) {
                        tvCompanyNameDetail.setText(goodsDetail.getSellUserCompany().substring(0, 3) + transStar(goodsDetail.getSellUserCompany().length() - 3));
                    } else {
                        tvCompanyNameDetail.setText(goodsDetail.getSellUserCompany());
                    }
                    if (goodsDetail.getUserJname().length() > 1) {
                        tvLinkmanCompanyDetail.setText(goodsDetail.getUserJname().substring(0, 1) + transStar(goodsDetail.getUserJname().length() - 1));
                    } else {
                        tvLinkmanCompanyDetail.setText(goodsDetail.getUserJname());
                    }
                    if (goodsDetail.getSellUserPhone().length() > 3) {
                        tvPhoneCompanyDetail.setText(goodsDetail.getSellUserPhone().substring(0, 3) + transStar(goodsDetail.getSellUserPhone().length() - 3));
                    } else {
                        tvPhoneCompanyDetail.setText(goodsDetail.getSellUserPhone());
                    }
                    if (goodsDetail.getUserZcdz().length() > 3) {
                        tvAddressCompanyDetail.setText(goodsDetail.getUserZcdz().substring(0, 3) + transStar(goodsDetail.getUserZcdz().length() - 3));
                    } else {
                        tvAddressCompanyDetail.setText(goodsDetail.getUserZcdz());
                    }
                }
            } else {//个人
                llCompanyDetail.setVisibility(View.GONE);
                llPersonDetail.setVisibility(View.VISIBLE);
                if (goodsDetail.getAnonymous() == 0) {//非匿名
                    tvLinkmanPersonDetail.setText(goodsDetail.getUserTname());
                    tvPhonePersonDetail.setText(goodsDetail.getSellUserPhone());
                } else {
                    if (goodsDetail.getUserTname().length() > 1) {
                        tvLinkmanPersonDetail.setText(goodsDetail.getUserTname().substring(0, 1) + transStar(goodsDetail.getUserTname().length() - 1));
                    } else {
                        tvLinkmanPersonDetail.setText(goodsDetail.getUserTname());
                    }
                    if (goodsDetail.getSellUserPhone().length() > 3) {
                        tvPhonePersonDetail.setText(goodsDetail.getSellUserPhone().substring(0, 3) + transStar(goodsDetail.getSellUserPhone().length() - 3));
                    } else {
                        tvPhonePersonDetail.setText(goodsDetail.getSellUserPhone());
                    }
                }
            }
            tvTidanhaoGoodsDetail.setText(goodsDetail.getGetlistId());
            // An empty productId in the response makes goodsDown's dialog end the screen.
            if (TextUtils.isEmpty(goodsDetail.getProductId())) {
                goodsDown();
            }
            // Shows the count including this visit: the int addition happens before string
            // concatenation, so 41 views display as 42, not 411.
            tvViewNumGoodsDetail.setText(goodsDetail.getViews() + 1 + "人浏览 ");

        }


    }

    /**
     * Returns lenth asterisks; zero or a negative count gives an empty string. Callers pass the
     * number of masked characters, at least 1 because they compare the length first.
     */
    public String transStar(int lenth) {
        String star = "";
        for (int i = 0; i < lenth; i++) {
            star = star + "*";
        }
        return star;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Request 1 with result 1 is ignored; request 2 with result 1 goes on to ConfirmOrderActivity;
     * request 3 with result 1, or request 0 with RESULT_OK, reloads the detail.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == 1) {

        } else if (requestCode == 2 && resultCode == 1) {
            startActivity(new Intent(this, ConfirmOrderActivity.class));
        } else if (requestCode == 3 && resultCode == 1) {
            getData();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            getData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets the result and finishes here, and returning false means the superclass never
        // handles this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFromNewProduct) {
                setResult(RESULT_OK);
                finish();
            } else {
                setResult(1);
                finish();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Reached from the type label, which gets this listener in fillData when isFinancing is 1, so
     * goodsDetail is set by then. Passes the intent's productId with the loaded name, price, logo,
     * depot address and quantity.
     */
    @Override
    public void widgetClick(View v) {
        startActivity(new Intent(this, FinancingBuyActivity.class).putExtra("productId", productId)
                .putExtra("productName", goodsDetail.getProductName()).putExtra("productMoney", goodsDetail.getProductMoney())
                .putExtra("productLogo", goodsDetail.getProductLogo()).putExtra("depotAddress", goodsDetail.getDepotAddress())
                .putExtra("productSellNum", goodsDetail.getProductSellNum()));
    }

    /**
     * Non-cancelable, so only the button closes it; confirming sets the same result as the back
     * key and finishes.
     */
    public void goodsDown() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("商品已下架");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog,
                                int which) {
                if (isFromNewProduct) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    setResult(1);
                    finish();
                }
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Click handler wired by the view binder; tv_viewNum_goodsDetail opens the product's browsing
     * history. The image cases read goodsDetail, which is set only after a successful response.
     */
    public void onViewClicked(View view) {
        // One Intent is created per click and filled by whichever case needs it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.base_back:
                if (isFromNewProduct) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    setResult(1);
                    finish();
                }
                break;
            case R.id.iv_right_base:
                // A new share board is built on each tap from title and url, then shown at the
                // bottom centre over frag.
                shareBoard = new ShareUtil(this, title, url);
                //设置弹出动画
                shareBoard.setAnimationStyle(R.style.umeng_socialize_shareboard_animation);
                //设置对话框的位置
                shareBoard.showAtLocation((View) findViewById(R.id.frag),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.iv_detail:
                intent.setClass(this, PhotoViewActivity.class);
                intent.putExtra("url", goodsDetail.getProductLogo());
                startActivity(intent);
                overridePendingTransition(R.anim.umeng_socialize_fade_in, R.anim.umeng_socialize_fade_out);
                break;
            case R.id.iv_hq:
                intent.setClass(this, PhotoViewActivity.class);
                intent.putExtra("url", goodsDetail.getProductOwnerProve());
                startActivity(intent);
                overridePendingTransition(R.anim.umeng_socialize_fade_in, R.anim.umeng_socialize_fade_out);
                break;
            case R.id.tv_viewNum_goodsDetail:
                //浏览记录
                intent.setClass(this, BrowsingHistoryActivity.class);
                // Uses the intent's productId rather than goodsDetail, so this works before the
                // response arrives.
                intent.putExtra("productId", productId);
                startActivity(intent);
                break;
        }
    }

    public void click() {

    }

}
