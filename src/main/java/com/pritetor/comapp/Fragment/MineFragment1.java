/*
 * Runs the user's profile screen: a header with avatar, name, user type and seat, four badge
 * counts fetched from the server, and a grid of tiles that each open another activity.
 * onCreateView inflates and binds the views, applies the top-bar style for the last scroll offset,
 * then keeps switching it between white and red as scrolling crosses 80 dp. onResume reloads the
 * Login from the application object, redraws the header through fillData and requests badge counts
 * when DefineUtil.USERID is set. onViewClicked routes each tile, sending most taps to
 * LoginActivity while no login is held, and a returning login result triggers fillData again.
 */
package com.pritetor.comapp.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pritetor.comapp.Activity.AllEntrustActivity;
import com.pritetor.comapp.Activity.AllGuaDanActivity;
import com.pritetor.comapp.Activity.AllOrderActivity;
import com.pritetor.comapp.Activity.BasicInformationActivity;
import com.pritetor.comapp.Activity.CompanyInformationActivity;
import com.pritetor.comapp.Activity.DriverListActivity;
import com.pritetor.comapp.Activity.FinancingListActivity;
import com.pritetor.comapp.Activity.FlyBookActivity;
import com.pritetor.comapp.Activity.FriendsListActivity;
import com.pritetor.comapp.Activity.GoodsCollectActivity;
import com.pritetor.comapp.Activity.HelpCenterActivity;
import com.pritetor.comapp.Activity.IntroActivity;
import com.pritetor.comapp.Activity.LoginActivity;
import com.pritetor.comapp.Activity.MyCangDanActivity;
import com.pritetor.comapp.Activity.MyEntrustActivity;
import com.pritetor.comapp.Activity.MyPublishEntrustActivity;
import com.pritetor.comapp.Activity.PersonBrandActivity;
import com.pritetor.comapp.Activity.PickUpActivity;
import com.pritetor.comapp.Activity.PlatformActivity;
import com.pritetor.comapp.Activity.ReleaseContractActivity;
import com.pritetor.comapp.Activity.SettingActivity;
import com.pritetor.comapp.Activity.StatisticaleRportsActivity;
import com.pritetor.comapp.Activity.TradeingActivity;
import com.pritetor.comapp.Activity.TransSucceedActivity;
import com.pritetor.comapp.Activity.ZeroGuaActivity;
import com.pritetor.comapp.Activity.ZeroScanActivity;
import com.pritetor.comapp.Activity.wallet2.MemberInfoActivity;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.bean.LoginPshUser;
import com.pritetor.comapp.bean.MemberInfo;
import com.pritetor.comapp.url.MainUrl;
import com.pritetor.comapp.url.xwbank.PinganUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.DisplayUtil;
import com.pritetor.comapp.util.ShareUtil;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.githang.statusbar.StatusBarCompat;

/**
 * Bound fields are package-visible so MineFragment1$$ViewBinder in the same package can assign
 * them. They hold views only from ButterKnife.bind in onCreateView until ButterKnife.unbind in
 * onDestroyView, while the plain fields further down outlive the view.
 */
public class MineFragment1 extends Fragment {

    @Bind(R.id.iv_headMin_mineFragment)
    ImageView ivHeadMinMineFragment;
    @Bind(R.id.iv_setGry_mineFragment)
    ImageView ivSetGryMineFragment;
    @Bind(R.id.iv_headBig_mineFragment)
    ImageView ivHeadBigMineFragment;
    @Bind(R.id.tv_login_mineFragment)
    TextView tvLoginMineFragment;
    /**
     * Its vertical offset, saved in sc, decides the top bar style.
     */
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.rl_top_mineFragment)
    RelativeLayout rlTopMineFragment;
    @Bind(R.id.rl_top_inner_mineFragment)
    RelativeLayout rlTopInnerMineFragment;
    @Bind(R.id.iv_orderPay_mineFragment)
    ImageView ivOrderPayMineFragment;
    @Bind(R.id.iv_orderSuccess_mineFragment)
    ImageView ivOrderSuccessMineFragment;
    @Bind(R.id.iv_orderMore_mineFragment)
    ImageView ivOrderMoreMineFragment;
    @Bind(R.id.iv_guaPay_mineFragment)
    ImageView ivGuaPayMineFragment;
    @Bind(R.id.iv_guaSuccess_mineFragment)
    ImageView ivGuaSuccessMineFragment;
    @Bind(R.id.iv_guaMore_mineFragment)
    ImageView ivGuaMoreMineFragment;
    @Bind(R.id.iv_cangOld_mineFragment)
    ImageView ivCangOldMineFragment;
    @Bind(R.id.iv_cangPlat_mineFragment)
    ImageView ivCangPlatMineFragment;
    @Bind(R.id.iv_cangTi_mineFragment)
    ImageView ivCangTiMineFragment;
    @Bind(R.id.iv_he1_mineFragment)
    ImageView ivHe1MineFragment;
    @Bind(R.id.iv_he2_mineFragment)
    ImageView ivHe2MineFragment;
    @Bind(R.id.iv_he3_mineFragment)
    ImageView ivHe3MineFragment;
    @Bind(R.id.iv_hui_mineFragment)
    ImageView ivHuiMineFragment;
    @Bind(R.id.iv_rong_mineFragment)
    ImageView ivRongMineFragment;
    @Bind(R.id.iv_su_mineFragment)
    ImageView ivSuMineFragment;
    @Bind(R.id.iv_biao_mineFragment)
    ImageView ivBiaoMineFragment;
    @Bind(R.id.iv_wallet_mineFragment)
    ImageView ivWalletMineFragment;
    @Bind(R.id.iv_friend_mineFragment)
    ImageView ivFriendMineFragment;
    @Bind(R.id.iv_cao_mineFragment)
    ImageView ivCaoMineFragment;
    @Bind(R.id.iv_question_mineFragment)
    ImageView ivQuestionMineFragment;
    /**
     * Badge counters filled by orderCount; onResume hides all four when no user id is set.
     */
    @Bind(R.id.tv_buyPin_point)
    TextView tvBuyPinPoint;
    @Bind(R.id.tv_guaPin_point)
    TextView tvGuaPinPoint;
    @Bind(R.id.tv_sellPin_point)
    TextView tvSellPinPoint;
    @Bind(R.id.tv_buyHePin_point)
    TextView tvBuyHePinPoint;
    @Bind(R.id.iv_collect_mineFragment)
    ImageView ivCollectMineFragment;
    @Bind(R.id.frag)
    FrameLayout frag;
    @Bind(R.id.rl_login_mineFragment)
    RelativeLayout rlLoginMineFragment;
    @Bind(R.id.iv_linkman_mineFragment)
    ImageView ivLinkmanMineFragment;
    @Bind(R.id.iv_driver_mineFragment)
    ImageView ivDriverMineFragment;
    @Bind(R.id.tv_name_mine_fragment)
    TextView tvNameMineFragment;
    @Bind(R.id.tv_type_user)
    TextView tvTypeUser;
    @Bind(R.id.tv_seat_mine_fragment)
    TextView tvSeatMineFragment;
    @Bind(R.id.tv_trueName_mine_fragment)
    TextView tvTrueNameMineFragment;
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;
    @Bind(R.id.ll_info_mine_fragment)
    LinearLayout llInfoMineFragment;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.iv_zero_mineFragment)
    ImageView ivZeroMineFragment;
    @Bind(R.id.iv_zeroGua_mineFragment)
    ImageView ivZeroGuaMineFragment;
    @Bind(R.id.iv_entrust)
    ImageView ivEntrust;
    @Bind(R.id.iv_entrust_my)
    ImageView ivEntrustMy;
    /**
     * Replaced with a new instance on every tap of the friend tile.
     */
    private ShareUtil shareBoard;
    /**
     * Set in onCreateView; onResume and onActivityResult read the Login through it, which relies
     * on onCreateView having run first, as the fragment lifecycle orders it.
     */
    private ComAppApplication comAppApplication;
    /**
     * Null means no one is signed in; onViewClicked sends guarded taps to LoginActivity in that
     * case, and fillData shows the login prompt.
     */
    private Login login;
    /**
     * Last vertical scroll offset in pixels, written by the scroll listener; because fragment
     * fields survive onDestroyView, the next onCreateView uses it to pick the initial top bar
     * style.
     */
    private int sc;
    /**
     * Request code for the login screen; onActivityResult only reacts to this code combined with
     * result code 1.
     */
    private final int TO_LOGIN = 1111;
    /**
     * Request code used when opening the pending-payment order list; onActivityResult takes no
     * action for it.
     */
    private final int NOTPAY = 1;
    /**
     * Filled by getMemberInfo, which also stores it on the application object.
     */
    private MemberInfo memberInfo;

    /**
     * Builds the view, applies the initial top-bar style, installs the scroll listener and handles
     * a pending order-list request flagged through DefineUtil.FLAG.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.layout_mine_fragment1, container, false);
        // Must run before any bound field is touched below, otherwise those fields are still null.
        ButterKnife.bind(this, view);

        // Both branches repeat the scroll listener's branches so the first frame already matches
        // sc. For example, with a threshold of 240 px, a saved offset of 300 gives the visible
        // white bar with a gray settings icon, and 100 gives the hidden red bar with a white icon.
        if (sc >= DisplayUtil.dip2px(getActivity(), 80)) {
            rlTopMineFragment.setBackgroundColor(getResources().getColor(R.color.white));
            rlTopMineFragment.setVisibility(View.VISIBLE);
            // 0xffffffff is opaque white in ARGB, matching the bar's white background.
            StatusBarCompat.setStatusBarColor(getActivity(), 0xffffffff);
            ivSetGryMineFragment.setImageResource(R.mipmap.mine_set_gray);
        } else {
            rlTopMineFragment.setVisibility(View.GONE);
            rlTopMineFragment.setBackgroundColor(getResources().getColor(R.color.red_d44039));
            StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.red_d44039));
            ivSetGryMineFragment.setImageResource(R.mipmap.mine_set_white);
        }

        // The threshold is recomputed on each scroll event from 80 dp, so it follows the current
        // display density.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int holdHeight = DisplayUtil.dip2px(getActivity(), 80);
                // Saved before branching so the next onCreateView restores the same style.
                sc = scrollY;
                if (scrollY >= holdHeight) {
                    rlTopMineFragment.setBackgroundColor(getResources().getColor(R.color.white));
                    rlTopMineFragment.setVisibility(View.VISIBLE);
                    StatusBarCompat.setStatusBarColor(getActivity(), 0xffffffff);
                    ivSetGryMineFragment.setImageResource(R.mipmap.mine_set_gray);
                } else {
                    rlTopMineFragment.setVisibility(View.GONE);
                    rlTopMineFragment.setBackgroundColor(getResources().getColor(R.color.red_d44039));
                    StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.red_d44039));
                    ivSetGryMineFragment.setImageResource(R.mipmap.mine_set_white);
                }
            }
        });
        // The cast requires the host application to be a ComAppApplication; any other class throws
        // ClassCastException here.
        comAppApplication = (ComAppApplication) getActivity().getApplication();
        login = comAppApplication.getLogin();
        // FLAG 2 asks for the pending-payment order list to open once. Setting it to 3 afterwards
        // keeps the same check in onResume, which runs after this, from opening it a second time.
        if (DefineUtil.FLAG == 2) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), AllOrderActivity.class);
            intent.putExtra("status", 2);
            startActivity(intent);
            DefineUtil.FLAG = 3;
        }
        return view;
    }

    /**
     * Only a login result with result code 1 refreshes the header here; other request codes,
     * including NOTPAY, and other result codes are ignored. onResume also runs when the user
     * returns and repeats the same refresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == TO_LOGIN && resultCode == 1) {
            login = comAppApplication.getLogin();
            fillData();
        }
    }

    /**
     * Draws the header from login. With a login it hides the prompt, loads both head images and
     * fills seat, name, type and real name. Without one it shows the login prompt and hides the
     * info block and tvRight.
     */
    public void fillData() {
        if (login != null) {
            LoginPshUser pshUser = login.getPshUser();
            tvLoginMineFragment.setVisibility(View.GONE);
            XBitmap.displayHead(ivHeadBigMineFragment, pshUser.getHead());
            XBitmap.displayHead(ivHeadMinMineFragment, pshUser.getHead());
            tvSeatMineFragment.setText(pshUser.getUserSeat() + "  ");
            llDetail.setVisibility(View.VISIBLE);
            llInfoMineFragment.setVisibility(View.VISIBLE);
            tvNameMineFragment.setText(pshUser.getUsername());
            // User type 2 shows the personal label "个人" with the user's true name, and type 1
            // shows the company label "公司" with the company name; any other value leaves both
            // views as they were.
            if (pshUser.getUserType() == 2) {
                tvTypeUser.setText("个人");
                tvTrueNameMineFragment.setText(pshUser.getUserTName());
            } else if (pshUser.getUserType() == 1) {
                tvTypeUser.setText("公司");
                tvTrueNameMineFragment.setText(pshUser.getUserCompany());
            }
            tvRight.setText("账户管理、个人信息");
            tvRight.setVisibility(View.VISIBLE);
        } else {
            // Head images are not reset here; onResume puts the default images back when
            // DefineUtil.USERID is empty.
            tvLoginMineFragment.setVisibility(View.VISIBLE);
            llInfoMineFragment.setVisibility(View.GONE);
            tvLoginMineFragment.setText("登录注册 >");
            tvRight.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every return to the screen, so a login or logout stored on the application object
     * elsewhere shows up here without a result callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        login = comAppApplication.getLogin();
        fillData();
        // The counts request is keyed by DefineUtil.USERID, not by login; with no id the badges
        // are hidden and both heads revert to the default drawables.
        if (!TextUtils.isEmpty(DefineUtil.USERID)) {
            orderCount();
        } else {
            tvBuyHePinPoint.setVisibility(View.GONE);
            tvGuaPinPoint.setVisibility(View.GONE);
            tvBuyPinPoint.setVisibility(View.GONE);
            tvSellPinPoint.setVisibility(View.GONE);
            ivHeadBigMineFragment.setImageResource(R.mipmap.mine_big_head);
            ivHeadMinMineFragment.setImageResource(R.mipmap.mine_min_head);
        }
        // Repeats the one-shot check so a FLAG set to 2 after onCreateView also opens the list
        // once and is then moved to 3.
        if (DefineUtil.FLAG == 2) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), AllOrderActivity.class);
            intent.putExtra("status", 2);
            startActivity(intent);
            DefineUtil.FLAG = 3;
        }
    }

    /**
     * unbind nulls the bound fields; server callbacks that arrive after this must check for null,
     * as orderCount does.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Reuses the Intent built in onViewClicked and starts the login screen for a result from this
     * fragment, so the answer comes back to onActivityResult with TO_LOGIN.
     */
    private void toLogin(Intent intent) {
        intent.setClass(getActivity(), LoginActivity.class);
        startActivityForResult(intent, TO_LOGIN);
    }

    /**
     * Link passed to ShareUtil when the friend tile is tapped.
     */
    private String downloadUrl = "http://www.tradeapp.example/trade/appVersion/download?appType=android&appName=com.pritetor.comapp&marketType=local";

    /**
     * One Intent is built per click, and each case sets its target class. Most cases start the
     * activity only when login is non-null and otherwise call toLogin with the same Intent. The
     * ids listed are the thirty views the binder gives click listeners.
     */
    @OnClick({R.id.iv_orderPay_mineFragment, R.id.iv_orderSuccess_mineFragment, R.id.iv_orderMore_mineFragment, R.id.iv_guaPay_mineFragment, R.id.iv_guaSuccess_mineFragment, R.id.iv_guaMore_mineFragment, R.id.iv_cangOld_mineFragment, R.id.iv_cangPlat_mineFragment, R.id.iv_cangTi_mineFragment, R.id.iv_he1_mineFragment, R.id.iv_he2_mineFragment, R.id.iv_he3_mineFragment, R.id.iv_hui_mineFragment, R.id.iv_rong_mineFragment, R.id.iv_su_mineFragment, R.id.iv_biao_mineFragment, R.id.iv_cao_mineFragment, R.id.iv_headMin_mineFragment, R.id.iv_collect_mineFragment, R.id.rl_login_mineFragment, R.id.iv_linkman_mineFragment, R.id.iv_driver_mineFragment, R.id.iv_wallet_mineFragment, R.id.iv_friend_mineFragment, R.id.iv_setGry_mineFragment, R.id.iv_question_mineFragment, R.id.iv_zero_mineFragment, R.id.iv_zeroGua_mineFragment, R.id.iv_entrust, R.id.iv_entrust_my})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_orderPay_mineFragment://订单待付款
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), AllOrderActivity.class);
                    intent.putExtra("status", 2);
                    // Started for a result with NOTPAY, which onActivityResult does not act on.
                    startActivityForResult(intent, NOTPAY);
                }
                break;
            case R.id.iv_orderSuccess_mineFragment://订单成功
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), AllOrderActivity.class);
                    // Status 3 with isSuccess true, while the all-orders tile below sends status 1
                    // and the pending tile above sends 2.
                    intent.putExtra("isSuccess", true);
                    intent.putExtra("status", 3);
                    startActivity(intent);
                }
                break;
            case R.id.iv_orderMore_mineFragment://全部订单
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), AllOrderActivity.class);
                    intent.putExtra("status", 1);
                    startActivity(intent);
                }
                break;
            case R.id.iv_guaPay_mineFragment://订单进行中
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), TradeingActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_guaSuccess_mineFragment://挂单成功
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), TransSucceedActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_guaMore_mineFragment://所有挂单
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), AllGuaDanActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_cangOld_mineFragment://我的仓单
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), MyCangDanActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_cangPlat_mineFragment://平台仓单
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), PlatformActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_cangTi_mineFragment://仓单提货
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), PickUpActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_he1_mineFragment://我的招采
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), PersonBrandActivity.class);
                    // Same activity as the next case; the isBuy extra is the only difference
                    // between the two.
                    intent.putExtra("isBuy", false);
                    startActivity(intent);
                }
                break;
            case R.id.iv_he2_mineFragment://求购需求
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), PersonBrandActivity.class);
                    intent.putExtra("isBuy", true);
                    startActivity(intent);
                }
                break;
            case R.id.iv_he3_mineFragment://我的合约
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), ReleaseContractActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_hui_mineFragment:
                if (login == null) {
                    toLogin(intent);
                } else {
                    // No screen here; a signed-in user only sees the toast "暂未启用" (not enabled
                    // yet).
                    AppUtils.toastTextNew(getActivity(), "暂未启用");
                }
                break;
            case R.id.iv_rong_mineFragment://我的融资
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), FinancingListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_su_mineFragment://我的货代
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), FlyBookActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_biao_mineFragment:
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), StatisticaleRportsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_collect_mineFragment://收藏
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), GoodsCollectActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_wallet_mineFragment://钱包
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), MemberInfoActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_friend_mineFragment://邀请好友
                // No login check; a new share popup is built with the app title and downloadUrl
                // and shown at the bottom centre of the activity's view with id frag.
                shareBoard = new ShareUtil(getActivity(), "TradeApp ", downloadUrl);
                shareBoard.setAnimationStyle(R.style.umeng_socialize_shareboard_animation);
                shareBoard.showAtLocation((View) getActivity().findViewById(R.id.frag), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            // This case and the next two skip the login check and open their screen directly.
            case R.id.iv_cao_mineFragment://操作手册
                intent.setClass(getActivity(), IntroActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_question_mineFragment://常见问题
                intent.setClass(getActivity(), HelpCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_setGry_mineFragment://设置
                intent.setClass(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_headMin_mineFragment:
                if (login == null) {
                    toLogin(intent);
                } else {
                    // User type 2 opens the personal information screen; every other type, not
                    // only 1, opens the company one, unlike fillData, which handles just 1 and 2.
                    if (login.getPshUser().getUserType() == 2) {
                        intent.setClass(getActivity(), BasicInformationActivity.class);
                    } else {
                        intent.setClass(getActivity(), CompanyInformationActivity.class);
                    }
                    startActivity(intent);
                }
                break;
            // Same routing as the small head image.
            case R.id.rl_login_mineFragment:
                if (login == null) {
                    toLogin(intent);
                } else {
                    if (login.getPshUser().getUserType() == 2) {
                        intent.setClass(getActivity(), BasicInformationActivity.class);
                    } else {
                        intent.setClass(getActivity(), CompanyInformationActivity.class);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.iv_linkman_mineFragment://联系人
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), FriendsListActivity.class);
                    // buyOrLink false here and canCheck false in the driver case are the extras
                    // passed to the two list screens.
                    intent.putExtra("buyOrLink", false);
                    startActivity(intent);
                }
                break;
            case R.id.iv_driver_mineFragment://司机
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), DriverListActivity.class);
                    intent.putExtra("canCheck", false);
                    startActivity(intent);
                }
                break;
            case R.id.iv_zero_mineFragment://现货零售
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), ZeroScanActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_zeroGua_mineFragment://零售挂单
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), ZeroGuaActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_entrust:
                if (login == null) {
                    toLogin(intent);
                } else {
                    intent.setClass(getActivity(), AllEntrustActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_entrust_my:
                if (login == null) {
                    toLogin(intent);
                } else {
                    // isEntrust is compared as a string, so only exactly "2" chooses
                    // MyEntrustActivity; any other value opens MyPublishEntrustActivity.
                    if (login.getPshUser().getIsEntrust().equals("2")) {
                        intent.setClass(getActivity(), MyEntrustActivity.class);
                    } else {
                        intent.setClass(getActivity(), MyPublishEntrustActivity.class);
                    }
                    startActivity(intent);
                }
                break;
        }
    }

    //获取用户账户信息
    public void getMemberInfo() {
        // Posts the account-info request for the signed-in user's id, built by
        // PinganUrl.accountInfo, so login must be non-null when this is called; failures and empty
        // replies are ignored.
        new XNewHttpUtil() {
            @Override
            public void success(int flag, String message, String result) {
                if (flag == 1) {
                    // Flag 1 means the reply carries data: it is parsed into a MemberInfo, kept
                    // here and put on the application object, where other screens can read it.
                    memberInfo = JSON.parseObject(result, MemberInfo.class);
                    comAppApplication.setMemberInfo(memberInfo);
                }
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {

            }

            @Override
            public void successNull() {

            }
        }.datePostNoToast(PinganUrl.accountInfo(login.getPshUser().getUserId()));
    }

    /**
     * 交易数量
     */
    private void orderCount() {
        // Requests the four badge counts for DefineUtil.USERID and TOKEN and maps them onto the
        // badges: orderNum to tvBuyPinPoint, brandOrderNum to tvBuyHePinPoint, brandProductNum to
        // tvSellPinPoint and waitTradeNum to tvGuaPinPoint.
        XNewHttpUtil xNewHttpUtil = new XNewHttpUtil() {
            @Override
            public void success(int flag, String message, String result) {
                // The reply can arrive after onDestroyView has nulled the bound fields; since
                // unbind clears them together, checking one field is enough to skip the update.
                if (tvBuyPinPoint == null) return;
                if (flag == 1) {
                    JSONObject jsonObject = JSON.parseObject(result);
                    Integer orderNum = jsonObject.getInteger("orderNum");
                    // A non-zero count is shown as text and the badge made visible, while zero
                    // hides it; for example {"orderNum":3,"brandOrderNum":0,...} shows "3" on
                    // tvBuyPinPoint and hides tvBuyHePinPoint.
                    if (orderNum != 0) {
                        tvBuyPinPoint.setText(String.valueOf(orderNum));
                        tvBuyPinPoint.setVisibility(View.VISIBLE);
                    } else {
                        tvBuyPinPoint.setVisibility(View.GONE);
                    }

                    Integer brandOrderNum = jsonObject.getInteger("brandOrderNum");
                    if (brandOrderNum != 0) {
                        tvBuyHePinPoint.setText(brandOrderNum + "");
                        tvBuyHePinPoint.setVisibility(View.VISIBLE);
                    } else {
                        tvBuyHePinPoint.setVisibility(View.GONE);
                    }

                    Integer brandProductNum = jsonObject.getInteger("brandProductNum");
                    if (brandProductNum != 0) {
                        tvSellPinPoint.setText(brandProductNum + "");
                        tvSellPinPoint.setVisibility(View.VISIBLE);
                    } else {
                        tvSellPinPoint.setVisibility(View.GONE);
                    }

                    Integer waitTradeNum = jsonObject.getInteger("waitTradeNum");
                    if (waitTradeNum != 0) {
                        tvGuaPinPoint.setText(waitTradeNum + "");
                        tvGuaPinPoint.setVisibility(View.VISIBLE);
                    } else {
                        tvGuaPinPoint.setVisibility(View.GONE);
                    }
                } else {
                    // Any flag other than 1 hides all four badges; failed requests and empty
                    // replies go to the empty callbacks and leave the badges as they were.
                    tvGuaPinPoint.setVisibility(View.GONE);
                    tvBuyHePinPoint.setVisibility(View.GONE);
                    tvBuyPinPoint.setVisibility(View.GONE);
                    tvSellPinPoint.setVisibility(View.GONE);
                }
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {

            }

            @Override
            public void successNull() {

            }
        };
        // Reads the user id and token from static DefineUtil fields, not from login.
        xNewHttpUtil.datePostNoToast(MainUrl.orderCount(DefineUtil.USERID, DefineUtil.TOKEN));
    }
}
