/*
 * Shows the account page: the signed-in user's header, menu rows with count badges, and entries
 * that open other screens. On view creation it binds the views, reads the current Login from the
 * application object, wires every click to this fragment and fills the header. onResume re-reads
 * the login, redraws the header and, when DefineUtil.USERID is non-empty, asks the server for
 * order counts to fill the badges. Most clicks go to the login screen while no user is signed in,
 * and that screen's result comes back through onActivityResult, which reloads the login. Shared
 * state lives in the application's Login and in DefineUtil's static fields: user id, token, the
 * FLAG redirect switch and the unpaid count.
 */
package com.pritetor.comapp.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.Activity.AllGuaDanActivity;
import com.pritetor.comapp.Activity.AllOrderActivity;
import com.pritetor.comapp.Activity.BasicInformationActivity;
import com.pritetor.comapp.Activity.CompanyInformationActivity;
import com.pritetor.comapp.Activity.FinancingListActivity;
import com.pritetor.comapp.Activity.FlyBookActivity;
import com.pritetor.comapp.Activity.IntroActivity;
import com.pritetor.comapp.Activity.LoginActivity;
import com.pritetor.comapp.Activity.LotteryActivity;
import com.pritetor.comapp.Activity.MyAskBuyActivity;
import com.pritetor.comapp.Activity.MyCangDanActivity;
import com.pritetor.comapp.Activity.PersonBrandActivity;
import com.pritetor.comapp.Activity.PickUpActivity;
import com.pritetor.comapp.Activity.PlatformActivity;
import com.pritetor.comapp.Activity.ReleaseContractActivity;
import com.pritetor.comapp.Activity.SettingActivity;
import com.pritetor.comapp.Activity.StatisticaleRportsActivity;
import com.pritetor.comapp.Activity.TradeingActivity;
import com.pritetor.comapp.Activity.TransSucceedActivity;
import com.pritetor.comapp.Activity.ZiXunListActivity;
import com.pritetor.comapp.Activity.MyWalletActivity;
import com.pritetor.comapp.Activity.YiJIListActivity;
import com.pritetor.comapp.Activity.wallet.MyWalletActivityNew;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.AllOrder;
import com.pritetor.comapp.bean.GuaDanStataLi;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.bean.LoginPshUser;
import com.pritetor.comapp.url.AllGuaDanUrl;
import com.pritetor.comapp.url.AllOrderUrl;
import com.pritetor.comapp.url.MainUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.ShareUtil;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.util.XHttpuTools;

import java.util.List;

/**
 * Every click is handled in one switch keyed on view id. The view fields below are filled on view
 * creation and nulled in onDestroyView, so they are only usable between those two points.
 */
public class MineFragment extends Fragment implements View.OnClickListener {

    // 视图由 MineFragment$$ViewBinder 绑定
    TextView tvSettingMineFragment;
    TextView tvMessageMineFragment;
    ImageView ivIconMineFragment;
    TextView tvNameMineFragment;
    TextView tvTypeUser;
    LinearLayout llInfoMineFragment;
    RelativeLayout rlBackgroundMineFragment;
    TextView tvAllOrderPoint;
    RelativeLayout rlAllOrderMineFragment;
    TextView tvAllOrderMineFragment;
    LinearLayout llAllOrderMineFragment;
    TextView tvDaifukuanPoint;
    RelativeLayout rlDaifukuanMineFragment;
    TextView tvDaifukuanMineFragment;
    LinearLayout llToPayMineFragment;
    TextView tvDaishouhuoPoint;
    RelativeLayout rlDaishouhuoMineFragment;
    TextView tvDaishouhuoMineFragment;
    LinearLayout llToReceiveMineFragment;
    TextView tvAllGuadanPoint;
    RelativeLayout rlAllGuadanMineFragment;
    TextView tvAllGuadanMineFragment;
    LinearLayout llAllGuadanMineFragment;
    TextView tvJiaoyizhongPoint;
    TextView tvJiaoyizhongMineFragment;
    LinearLayout llJiaoyizhongMineFragment;
    TextView tvJiaoyichenggongPoint;
    TextView tvJiaoyichenggongMineFragment;
    LinearLayout llJiaoyichenggongMineFragment;
    TextView tvCangdanPoint;
    RelativeLayout rlCangdanMineFragment;
    TextView tvCangdanMineFragment;
    LinearLayout llMyCangdanMineFragment;
    TextView tvPingtaicangdanPoint;
    RelativeLayout rlPingtaicangdanMineFragment;
    TextView tvPingtaicangdanMineFragment;
    LinearLayout llPingtaicangdanMineFragment;
    TextView tvTihuoPoint;
    RelativeLayout rlTihuoMineFragment;
    TextView tvTihuoMineFragment;
    LinearLayout llTihuoMineFragment;
    TextView tvBuyPinPoint;
    RelativeLayout rlBuyPinMineFragment;
    TextView tvBuyPinMineFragment;
    LinearLayout llMyPinMineFragment;
    TextView tvSellPinPoint;
    RelativeLayout rlSellPinMineFragment;
    TextView tvSellPinMineFragment;
    LinearLayout llBuyPinMineFragment;
    TextView tvMoPinPoint;
    RelativeLayout rlMoPinMineFragment;
    TextView tvMoPinMineFragment;
    LinearLayout llMoPinMineFragment;
    TextView tvHistoryAskBuyMineFragment;
    TextView tvFormMineFragment;
    TextView tvShare;
    TextView tvIntro;
    FrameLayout frag;
    TextView tvZhuisu;
    TextView tvSeatMineFragment;
    TextView tvTrueNameMineFragment;
    LinearLayout llDetail;
    TextView tvRight;
    TextView tvRongzi;
    TextView tvLotter;
    /**
     * Request code for the pending-payment order list. It equals the request code 1 that toLogin
     * uses, so onActivityResult tells the two apart only by result code: 1 for login, 22 for the
     * order list.
     */
    private final int NOTPAY =1;
    /**
     * Snapshot of the application's current login; null means signed out, and every gated click
     * and fillData test it. It is re-read in onResume and after the login screen returns.
     */
    private Login login;
    /**
     * Rebuilt on every share click; it keeps a reference to the most recently shown popup.
     */
    private ShareUtil shareBoard;
    private ComAppApplication comAppApplication;
    private int tradingNum;
    //分享的链接
    private String downloadUrl = "http://www.trade-portal.example/trade/appVersion/download?appType=android&appName=com.pritetor.comapp&marketType=local";
    /**
     * Trade code passed to the pending-trades request in getTradingData.
     */
    private String codeTrading ="4003";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root; the returned view is attached to the container by the
        // fragment framework, not here.
        View view = View.inflate(getActivity(), R.layout.layout_mine_fragment, null);
        // Binding must come first, because initView, click and fillData all dereference the bound
        // fields.
        ButterKnife.bind(this, view);
        initView(view);
        click();
        // the two wallets and the payment accounts that nothing else opens (README, "Starting")
        view.findViewById(R.id.tv_wallet_mineFragment).setOnClickListener(this);
        view.findViewById(R.id.tv_eaccount_mineFragment).setOnClickListener(this);
        view.findViewById(R.id.tv_yiji_mineFragment).setOnClickListener(this);
        // fillData runs after initView has read the login, so the header reflects the login
        // present when the view is created.
        fillData();
        return view;
    }

    /**
     * 初始化控件
     *
     * @param view
     */
    public void initView(View view) {
        // The application object is cached because onResume and onActivityResult re-read the login
        // from it later.
        comAppApplication = (ComAppApplication) getActivity().getApplication();
        login = comAppApplication.getLogin();
        //status 1 全部订单,2 未付款
        if (DefineUtil.FLAG == 2) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), AllOrderActivity.class);
            intent.putExtra("status", 2);
            startActivity(intent);
            DefineUtil.FLAG = 3;
        }
    }
    //监听
    public void click(){
        // All listeners point at this fragment's onClick. The wallet, e-account and yiji text
        // views have no bound field, so onCreateView finds and registers them separately.
        rlBackgroundMineFragment.setOnClickListener(this);
        llAllGuadanMineFragment.setOnClickListener(this);
        tvSettingMineFragment.setOnClickListener(this);
        llAllOrderMineFragment.setOnClickListener(this);
        llToPayMineFragment.setOnClickListener(this);
        llToReceiveMineFragment.setOnClickListener(this);
        llMyCangdanMineFragment.setOnClickListener(this);
        llPingtaicangdanMineFragment.setOnClickListener(this);
        llTihuoMineFragment.setOnClickListener(this);
        llJiaoyizhongMineFragment.setOnClickListener(this);
        llJiaoyichenggongMineFragment.setOnClickListener(this);
        tvMessageMineFragment.setOnClickListener(this);
        tvIntro.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvHistoryAskBuyMineFragment.setOnClickListener(this);
        tvFormMineFragment.setOnClickListener(this);
        //个人品牌汇
        llMyPinMineFragment.setOnClickListener(this);
        //品牌发布
        llBuyPinMineFragment.setOnClickListener(this);
        llMoPinMineFragment.setOnClickListener(this);
        //我要追溯
        tvZhuisu.setOnClickListener(this);
        tvRongzi.setOnClickListener(this);
        tvLotter.setOnClickListener(this);
    }
    //跳转回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Trace: the login screen returning result 1 reloads the login and redraws the header. The
        // order list returning 22 under the same request code sets the badge from
        // DefineUtil.NOTPAY_NUM: 3 shows "3", and 0 hides the badge. Any other pair changes
        // nothing here.
        if (requestCode == 1 && resultCode == 1) {
            login = comAppApplication.getLogin();
            fillData();
        } else if (requestCode == NOTPAY && resultCode == 22) {
            if (DefineUtil.NOTPAY_NUM != 0) {
                tvDaifukuanPoint.setText(DefineUtil.NOTPAY_NUM + "");
                tvDaifukuanPoint.setVisibility(View.VISIBLE);
            } else {
                tvDaifukuanPoint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 填充数据
     */
    public void fillData() {
        // A non-null login must carry a non-null user record. Only user types 2 and 1 set the type
        // label and the name label (real name or company name); any other type leaves both labels
        // as they were.
        if (login != null) {
            LoginPshUser loginPshUser = login.getPshUser();
            tvNameMineFragment.setText(loginPshUser.getUsername());
            // The seat is shown with two trailing spaces appended.
            tvSeatMineFragment.setText(loginPshUser.getUserSeat()+"  ");
            llDetail.setVisibility(View.VISIBLE);
            llInfoMineFragment.setVisibility(View.VISIBLE);
            if(loginPshUser.getUserType() == 2){
                tvTypeUser.setText("个人");
                tvTrueNameMineFragment.setText(loginPshUser.getUserTName());
            }else if (loginPshUser.getUserType() == 1){
                tvTypeUser.setText("公司");
                tvTrueNameMineFragment.setText(loginPshUser.getUserCompany());
            }
            XBitmap.displayHead(ivIconMineFragment, loginPshUser.getHead());
            tvRight.setText("账户管理、个人信息");
        } else {
            // The signed-out branch hides the info block, the detail row and the unpaid badge but
            // leaves the avatar image alone; onResume resets the avatar when no user id is stored.
            tvNameMineFragment.setText("");
            tvDaifukuanPoint.setVisibility(View.GONE);
            llInfoMineFragment.setVisibility(View.INVISIBLE);
            llDetail.setVisibility(View.GONE);
            tvRight.setText("点击登录");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume picks up logins and logouts made on other screens, so
        // returning from a logout shows the signed-out header.
        login = comAppApplication.getLogin();
        fillData();
        // The badge request is keyed on DefineUtil.USERID rather than on login, so the two must
        // agree. With no user id, the trading and unpaid badges are hidden and the avatar is reset
        // to the default icon.
        if (!TextUtils.isEmpty(DefineUtil.USERID)) {
            orderCount();
        } else {
            tvJiaoyizhongPoint.setVisibility(View.GONE);
            tvDaifukuanPoint.setVisibility(View.GONE);
            ivIconMineFragment.setImageResource(R.drawable.icon_user);
        }
        //status 1 全部订单,2 未付款
        if (DefineUtil.FLAG == 2) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), AllOrderActivity.class);
            intent.putExtra("status", 2);
            startActivity(intent);
            DefineUtil.FLAG = 3;
        }
    }

    /**
     * 点击事件
     * @param view
     */
    @Override
    public void onClick(View view) {
        // One Intent is made per click and is either aimed at the target screen or handed to
        // toLogin. Ids not listed fall to default, and the intent is dropped.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_background_mine_fragment:    //点击头像
                // A signed-out tap opens login with request code 1, so the header refreshes when
                // the login screen returns.
                if (login == null) {    //判断是否登陆  登录
                    toLogin(intent);
                } else {    //查看用戶信息
                    // User type 2 opens the personal profile and any other type opens the company
                    // profile; the Login object itself travels as an extra.
                    intent.setClass(getActivity(), login.getPshUser().getUserType() == 2
                            ? BasicInformationActivity.class : CompanyInformationActivity.class);
                    intent.putExtra("login", login);
                    startActivity(intent);
                }
                break;
            /**
             *  功能管理
             */
            case R.id.ll_all_guadan_mine_fragment:    //全部挂单
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), AllGuaDanActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_all_order_mine_fragment:
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), AllOrderActivity.class);
                    intent.putExtra("status", 1);
                    startActivity(intent);
                }
                break;
            case R.id.ll_to_pay_mine_fragment:    //待付款
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), AllOrderActivity.class);
                    intent.putExtra("status", 2);
                    // Started for a result with NOTPAY, so the list can hand back result 22 and
                    // the unpaid badge updates without waiting for a server count.
                    startActivityForResult(intent, NOTPAY);
                }
                break;
            case R.id.ll_to_receive_mine_fragment:
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), AllOrderActivity.class);
                    intent.putExtra("isSuccess", true);
                    // Status 3 together with isSuccess true selects the to-receive view of the
                    // same order list that the two rows above open with status 1 and 2.
                    intent.putExtra("status", 3);
                    startActivity(intent);
                }
                break;
            case R.id.ll_my_cangdan_mine_fragment:    //我的仓单
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), MyCangDanActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_pingtaicangdan_mine_fragment:    //平台仓单
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), PlatformActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_tihuo_mine_fragment:    //提货
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), PickUpActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_jiaoyizhong_mine_fragment:
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), TradeingActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_jiaoyichenggong_mine_fragment:
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), TransSucceedActivity.class);
                    startActivity(intent);
                }
                break;
            // This row and the next both open PersonBrandActivity; only the isBuy extra differs,
            // false here and true below.
            case R.id.ll_my_pin_mine_fragment:    //个人品牌汇
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), PersonBrandActivity.class);
                    intent.putExtra("isBuy", false);
                    startActivity(intent);
                }
                break;
            case R.id.ll_buyPin_mine_fragment:    //求购发布
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), PersonBrandActivity.class);
                    intent.putExtra("isBuy", true);
                    startActivity(intent);
                }
                break;
            case R.id.ll_moPin_mine_fragment:    //挂牌发布
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), ReleaseContractActivity.class);
                    startActivity(intent);
                }
                break;

            /**
             * 功能性能
             */
            case R.id.tv_rongzi: //融资申请
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), FinancingListActivity.class);
                    startActivity(intent);
                }
                break;
            // Three entries share one login gate. The nested conditional sends the wallet id to
            // MyWalletActivity, the e-account id to MyWalletActivityNew, and the remaining id,
            // yiji, to YiJIListActivity.
            case R.id.tv_wallet_mineFragment:
            case R.id.tv_eaccount_mineFragment:
            case R.id.tv_yiji_mineFragment:
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), view.getId() == R.id.tv_wallet_mineFragment ? MyWalletActivity.class
                            : view.getId() == R.id.tv_eaccount_mineFragment ? MyWalletActivityNew.class : YiJIListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_lotter:
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), LotteryActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_history_askBuy_mineFragment:    //求购记录
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), MyAskBuyActivity.class);
                    intent.putExtra("isMyAsk", true);
                    startActivity(intent);
                }
                break;
            case R.id.tv_form_mineFragment:
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), StatisticaleRportsActivity.class);
                    startActivity(intent);
                }
                break;
            // Sharing needs no login. A new popup is built on every click with a title and the
            // download link, then shown over the view with id frag found in the activity's layout,
            // using gravity 0x51 and zero offsets.
            case R.id.tv_share: /*分享*/
                shareBoard = new ShareUtil(getActivity(), "DECX ", downloadUrl);
                shareBoard.setAnimationStyle(R.style.umeng_socialize_shareboard_animation);
                shareBoard.showAtLocation((View) getActivity().findViewById(R.id.frag), 0x51, 0, 0);
                break;
            case R.id.tv_zhuisu:
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), FlyBookActivity.class);
                    startActivity(intent);
                }
                break;
            // Intro, messages and settings open without a login check, unlike the entries above.
            case R.id.tv_intro:
                intent.setClass(getActivity(), IntroActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_message_mine_fragment:
                // The message list is a ZiXunListActivity opened with isMessage true, a fixed
                // title and webview mode off.
                intent.setClass(getActivity(), ZiXunListActivity.class);
                intent.putExtra("isMessage", true);
                intent.putExtra("className","消息");
                intent.putExtra("isWebview", false);
                startActivity(intent);
                break;
            /**
             * 设置
             */
            case R.id.tv_setting_mine_fragment:
                intent.setClass(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    //跳转登录
    private void toLogin(Intent intent){
        // Request code 1 routes the result to the login branch of onActivityResult. The caller's
        // intent is retargeted here, so any extras already set on it travel to the login screen.
        intent.setClass(getActivity(), LoginActivity.class);
        startActivityForResult(intent,1);
    }
    /**
     * 挂单数量
     */
    public void getTradingData(){
        // Posts to the trading endpoint with the trade code, token, user id, 10000 as the page
        // size and 1 as the page, plus the notpay filter. The number of entries returned is shown
        // on the trading badge; a status other than "1", an empty list or a network failure hides
        // the badge.
        new XHttpuTools() {
            @Override
            public void initViews(String s) {
                String message = JsonUtils.getJsonParam(s,"message");
                String status1 = JsonUtils.getJsonParam(s,"status");
                String data = JsonUtils.getJsonParam(s,"obj");
                GuaDanStataLi tradings = JsonUtils.parse(data,GuaDanStataLi.class);
                // status is compared as a string here, while orderCount reads it as an int.
                if (status1.equals("1")){
                    if (tradings.getList() == null||tradings.getList().size() == 0){
                        tvJiaoyizhongPoint.setVisibility(View.GONE);
                    }else {
                        tvJiaoyizhongPoint.setText(tradings.getList().size()+"");
                        tvJiaoyizhongPoint.setVisibility(View.VISIBLE);
                    }
                }else {
                    tvJiaoyizhongPoint.setVisibility(View.GONE);
                }
            }

            @Override
            public void failureInitViews(Throwable throwable, boolean b) {
                tvJiaoyizhongPoint.setVisibility(View.GONE);
            }

            @Override
            public void finished() {

            }
        }.datePost(DefineUtil.CANG_DAN, AllGuaDanUrl.postTranUrl(codeTrading,
                DefineUtil.TOKEN, DefineUtil.USERID,String.valueOf(10000),String.valueOf(1),null,"notpay"),getActivity());
    }

    /**
     * 获取订单点
     */
    private void orderCount() {
        // Fetches all four badge counts in one request, sent through the variant that shows no
        // toasts. With status 1, orderNum, brandOrderNum, brandProductNum and waitTradeNum each
        // fill their own badge; for example, orderNum 2 shows "2" on the unpaid badge, while 0
        // hides it. Any other status hides all four badges.
        new XHttpuTools() {
            @Override
            public void initViews(String s) {
                String message = JsonUtils.getJsonParam(s, "message");
                int status = JsonUtils.getJsonParamInt(s, "status");
                String obj = JsonUtils.getJsonParam(s, "obj");
                // The response can arrive after onDestroyView has nulled the fields. Checking one
                // badge stands for all of them here, because bind and unbind set them together.
                if (tvDaifukuanPoint == null) return;
                if (status == 1) {
                    int orderNum = JsonUtils.getJsonParamInt(obj, "orderNum");
                    if (orderNum == 0) {
                        tvDaifukuanPoint.setVisibility(View.GONE);
                    } else {
                        tvDaifukuanPoint.setText(orderNum + "");
                        tvDaifukuanPoint.setVisibility(View.VISIBLE);
                    }
                   // brandOrderNum feeds tvSellPinPoint, and brandProductNum below feeds
                   // tvBuyPinPoint.
                   int brandOrderNum = JsonUtils.getJsonParamInt(obj, "brandOrderNum");
                    if (brandOrderNum==0){
                        tvSellPinPoint.setVisibility(View.GONE);
                    }else {
                        tvSellPinPoint.setText(brandOrderNum+"");
                        tvSellPinPoint.setVisibility(View.VISIBLE);
                    }
                    int brandProductNum = JsonUtils.getJsonParamInt(obj, "brandProductNum");
                    if (brandProductNum == 0) {
                        tvBuyPinPoint.setVisibility(View.GONE);
                    } else {
                        tvBuyPinPoint.setText(brandProductNum+"");
                        tvBuyPinPoint.setVisibility(View.VISIBLE);
                    }
                    int waitTradeNum = JsonUtils.getJsonParamInt(obj, "waitTradeNum");
                    if (waitTradeNum == 0) {
                        tvJiaoyizhongPoint.setVisibility(View.GONE);
                    } else {
                        tvJiaoyizhongPoint.setText(waitTradeNum+"");
                        tvJiaoyizhongPoint.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvDaifukuanPoint.setVisibility(View.GONE);
                    tvJiaoyizhongPoint.setVisibility(View.GONE);
                    tvBuyPinPoint.setVisibility(View.GONE);
                    tvSellPinPoint.setVisibility(View.GONE);
                }
            }

            @Override
            public void failureInitViews(Throwable throwable, boolean b) {
                // Each field is checked separately because a failure can also arrive after unbind.
                if (tvDaifukuanPoint!=null) tvDaifukuanPoint.setVisibility(View.GONE);
                if (tvJiaoyizhongPoint !=null)tvJiaoyizhongPoint.setVisibility(View.GONE);
                if (tvBuyPinPoint!=null) tvBuyPinPoint.setVisibility(View.GONE);
                if (tvSellPinPoint!=null) tvSellPinPoint.setVisibility(View.GONE);
            }

            @Override
            public void finished() {

            }
        }.datePostCheckNoToast(DefineUtil.ORDERCOUNT, MainUrl.orderCount(DefineUtil.USERID, DefineUtil.TOKEN), getActivity());
    }

    //待付款数量
    public void getNotPayData() {
        // Posts to the order list endpoint with the user id, token and the arguments "1", "10000"
        // and "1", then shows the number of orders parsed from obj on the unpaid badge. A null or
        // empty list, a status other than "1", or a failure hides the badge.
        new XHttpuTools() {
            @Override
            public void initViews(String s) {
                String message = JsonUtils.getJsonParam(s, "message");
                String status = JsonUtils.getJsonParam(s, "status");
                String data = JsonUtils.getJsonParam(s, "obj");
                List<AllOrder> contractInfos = JsonUtils.parseList(data, AllOrder.class);
                if (status.equals("1")) {
                    if (contractInfos == null || contractInfos.size() == 0) {
                        tvDaifukuanPoint.setVisibility(View.GONE);
                    } else {
                        tvDaifukuanPoint.setText(contractInfos.size() + "");
                        tvDaifukuanPoint.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvDaifukuanPoint.setVisibility(View.GONE);
                }

            }

            @Override
            public void failureInitViews(Throwable throwable, boolean b) {
                tvDaifukuanPoint.setVisibility(View.GONE);
            }

            @Override
            public void finished() {

            }
        }.datePostCheck(DefineUtil.ORDER_LIST, AllOrderUrl.postAllOrderUrl(DefineUtil.
                USERID, DefineUtil.TOKEN, "1", String.valueOf(10000), "1",null), getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, which is why the asynchronous count callbacks
        // above test for null before touching the badges.
        ButterKnife.unbind(this);
    }
}
