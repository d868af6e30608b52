/*
 * Connects the views of the fragment's layout to the matching fields of a MineFragment1 and routes
 * taps on thirty of those views to the fragment's single onViewClicked handler. bind looks up each
 * id through the Finder in source, casts the view to the field's type and stores it. For each
 * clickable view it also installs a debouncing listener, while the other seventeen fields are only
 * looked up and cast. unbind sets all forty-seven fields back to null. The fragment calls
 * ButterKnife.bind right after inflating its layout and ButterKnife.unbind in onDestroyView, so
 * the fields hold views only between those two calls.
 */
package com.pritetor.comapp.Fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pritetor.comapp.R;

/**
 * The type parameter lets the same binder serve MineFragment1 or a subclass. Fields and the
 * handler are reached directly as target.name, so they must stay visible to this package, which is
 * why the fragment declares them without private.
 */
public class MineFragment1$$ViewBinder<T extends com.pritetor.comapp.Fragment.MineFragment1> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout missing any of these ids stops binding with
     * an error whose text is the description string, naming the field and, for clickable views,
     * the onViewClicked method too. castView likewise reports a view whose class does not match
     * the field's type. Lookups run in the order written, so the first missing or mistyped view is
     * the one reported.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every clickable view so the listener is attached to exactly the
        // instance that was just cast into the field.
        View view;
        // This small head image both fills a field and takes clicks; onViewClicked's iv_headMin
        // case opens the personal or company information screen, or the login screen when no login
        // is held.
        view = (View) finder.findRequiredView(source, R.id.iv_headMin_mineFragment, "field 'ivHeadMinMineFragment' and method 'onViewClicked'");
        target.ivHeadMinMineFragment = (ImageView) finder.castView(view, R.id.iv_headMin_mineFragment, "field 'ivHeadMinMineFragment'");
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still pending release on the main thread, so a quick double tap starts one activity
        // instead of two. That state is shared by every such listener, so near-simultaneous taps
        // on two different tiles also yield a single action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same handler with the clicked view, and onViewClicked
                // tells them apart by view.getId(), so a new clickable view needs both a listener
                // here and a case in that switch.
                target.onViewClicked(p0);
            }
        });
        // The settings icon opens SettingActivity without any login check; the fragment also swaps
        // its image between a gray and a white drawable as the scroll offset crosses its
        // threshold.
        view = (View) finder.findRequiredView(source, R.id.iv_setGry_mineFragment, "field 'ivSetGryMineFragment' and method 'onViewClicked'");
        target.ivSetGryMineFragment = (ImageView) finder.castView(view, R.id.iv_setGry_mineFragment, "field 'ivSetGryMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that only display state are fetched and cast in a single expression and get no
        // listener.
        target.ivHeadBigMineFragment = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_headBig_mineFragment, "field 'ivHeadBigMineFragment'"), R.id.iv_headBig_mineFragment, "field 'ivHeadBigMineFragment'");
        target.tvLoginMineFragment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_login_mineFragment, "field 'tvLoginMineFragment'"), R.id.tv_login_mineFragment, "field 'tvLoginMineFragment'");
        // Must be a NestedScrollView because the fragment registers an OnScrollChangeListener on
        // it to switch the top bar style.
        target.scrollView = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
        // rlTopMineFragment is shown with a white background once the scroll offset reaches the
        // fragment's threshold and hidden below it.
        target.rlTopMineFragment = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_top_mineFragment, "field 'rlTopMineFragment'"), R.id.rl_top_mineFragment, "field 'rlTopMineFragment'");
        target.rlTopInnerMineFragment = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_top_inner_mineFragment, "field 'rlTopInnerMineFragment'"), R.id.rl_top_inner_mineFragment, "field 'rlTopInnerMineFragment'");
        // The three order tiles open AllOrderActivity with status 2, 3 (plus isSuccess true) or 1;
        // the first is started for a result with request code NOTPAY.
        view = (View) finder.findRequiredView(source, R.id.iv_orderPay_mineFragment, "field 'ivOrderPayMineFragment' and method 'onViewClicked'");
        target.ivOrderPayMineFragment = (ImageView) finder.castView(view, R.id.iv_orderPay_mineFragment, "field 'ivOrderPayMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_orderSuccess_mineFragment, "field 'ivOrderSuccessMineFragment' and method 'onViewClicked'");
        target.ivOrderSuccessMineFragment = (ImageView) finder.castView(view, R.id.iv_orderSuccess_mineFragment, "field 'ivOrderSuccessMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_orderMore_mineFragment, "field 'ivOrderMoreMineFragment' and method 'onViewClicked'");
        target.ivOrderMoreMineFragment = (ImageView) finder.castView(view, R.id.iv_orderMore_mineFragment, "field 'ivOrderMoreMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three tiles open TradeingActivity, TransSucceedActivity and AllGuaDanActivity
        // respectively, each only once a login is held.
        view = (View) finder.findRequiredView(source, R.id.iv_guaPay_mineFragment, "field 'ivGuaPayMineFragment' and method 'onViewClicked'");
        target.ivGuaPayMineFragment = (ImageView) finder.castView(view, R.id.iv_guaPay_mineFragment, "field 'ivGuaPayMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_guaSuccess_mineFragment, "field 'ivGuaSuccessMineFragment' and method 'onViewClicked'");
        target.ivGuaSuccessMineFragment = (ImageView) finder.castView(view, R.id.iv_guaSuccess_mineFragment, "field 'ivGuaSuccessMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_guaMore_mineFragment, "field 'ivGuaMoreMineFragment' and method 'onViewClicked'");
        target.ivGuaMoreMineFragment = (ImageView) finder.castView(view, R.id.iv_guaMore_mineFragment, "field 'ivGuaMoreMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The next three tiles open MyCangDanActivity, PlatformActivity and PickUpActivity, again
        // behind the login check.
        view = (View) finder.findRequiredView(source, R.id.iv_cangOld_mineFragment, "field 'ivCangOldMineFragment' and method 'onViewClicked'");
        target.ivCangOldMineFragment = (ImageView) finder.castView(view, R.id.iv_cangOld_mineFragment, "field 'ivCangOldMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_cangPlat_mineFragment, "field 'ivCangPlatMineFragment' and method 'onViewClicked'");
        target.ivCangPlatMineFragment = (ImageView) finder.castView(view, R.id.iv_cangPlat_mineFragment, "field 'ivCangPlatMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_cangTi_mineFragment, "field 'ivCangTiMineFragment' and method 'onViewClicked'");
        target.ivCangTiMineFragment = (ImageView) finder.castView(view, R.id.iv_cangTi_mineFragment, "field 'ivCangTiMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_he1 and iv_he2 both open PersonBrandActivity and differ only in the isBuy extra,
        // false for the first and true for the second; iv_he3 opens ReleaseContractActivity.
        view = (View) finder.findRequiredView(source, R.id.iv_he1_mineFragment, "field 'ivHe1MineFragment' and method 'onViewClicked'");
        target.ivHe1MineFragment = (ImageView) finder.castView(view, R.id.iv_he1_mineFragment, "field 'ivHe1MineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_he2_mineFragment, "field 'ivHe2MineFragment' and method 'onViewClicked'");
        target.ivHe2MineFragment = (ImageView) finder.castView(view, R.id.iv_he2_mineFragment, "field 'ivHe2MineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_he3_mineFragment, "field 'ivHe3MineFragment' and method 'onViewClicked'");
        target.ivHe3MineFragment = (ImageView) finder.castView(view, R.id.iv_he3_mineFragment, "field 'ivHe3MineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This tile starts no activity; with a login held the handler only shows a short toast
        // message.
        view = (View) finder.findRequiredView(source, R.id.iv_hui_mineFragment, "field 'ivHuiMineFragment' and method 'onViewClicked'");
        target.ivHuiMineFragment = (ImageView) finder.castView(view, R.id.iv_hui_mineFragment, "field 'ivHuiMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_rong_mineFragment, "field 'ivRongMineFragment' and method 'onViewClicked'");
        target.ivRongMineFragment = (ImageView) finder.castView(view, R.id.iv_rong_mineFragment, "field 'ivRongMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_su_mineFragment, "field 'ivSuMineFragment' and method 'onViewClicked'");
        target.ivSuMineFragment = (ImageView) finder.castView(view, R.id.iv_su_mineFragment, "field 'ivSuMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_biao_mineFragment, "field 'ivBiaoMineFragment' and method 'onViewClicked'");
        target.ivBiaoMineFragment = (ImageView) finder.castView(view, R.id.iv_biao_mineFragment, "field 'ivBiaoMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The wallet tile opens MemberInfoActivity behind the login check, while the friend tile
        // below needs no login and shows a share popup built around the fragment's download link.
        view = (View) finder.findRequiredView(source, R.id.iv_wallet_mineFragment, "field 'ivWalletMineFragment' and method 'onViewClicked'");
        target.ivWalletMineFragment = (ImageView) finder.castView(view, R.id.iv_wallet_mineFragment, "field 'ivWalletMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_friend_mineFragment, "field 'ivFriendMineFragment' and method 'onViewClicked'");
        target.ivFriendMineFragment = (ImageView) finder.castView(view, R.id.iv_friend_mineFragment, "field 'ivFriendMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cao and question tiles open IntroActivity and HelpCenterActivity and, like settings,
        // skip the login check.
        view = (View) finder.findRequiredView(source, R.id.iv_cao_mineFragment, "field 'ivCaoMineFragment' and method 'onViewClicked'");
        target.ivCaoMineFragment = (ImageView) finder.castView(view, R.id.iv_cao_mineFragment, "field 'ivCaoMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_question_mineFragment, "field 'ivQuestionMineFragment' and method 'onViewClicked'");
        target.ivQuestionMineFragment = (ImageView) finder.castView(view, R.id.iv_question_mineFragment, "field 'ivQuestionMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four counters are badges that orderCount fills from the server reply and hides
        // when a count is zero or the reply flag is not 1.
        target.tvBuyPinPoint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_buyPin_point, "field 'tvBuyPinPoint'"), R.id.tv_buyPin_point, "field 'tvBuyPinPoint'");
        target.tvGuaPinPoint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_guaPin_point, "field 'tvGuaPinPoint'"), R.id.tv_guaPin_point, "field 'tvGuaPinPoint'");
        target.tvSellPinPoint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sellPin_point, "field 'tvSellPinPoint'"), R.id.tv_sellPin_point, "field 'tvSellPinPoint'");
        target.tvBuyHePinPoint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_buyHePin_point, "field 'tvBuyHePinPoint'"), R.id.tv_buyHePin_point, "field 'tvBuyHePinPoint'");
        view = (View) finder.findRequiredView(source, R.id.iv_collect_mineFragment, "field 'ivCollectMineFragment' and method 'onViewClicked'");
        target.ivCollectMineFragment = (ImageView) finder.castView(view, R.id.iv_collect_mineFragment, "field 'ivCollectMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The share popup anchors on a view with this id, but the handler finds it through the
        // activity rather than through this field.
        target.frag = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frag, "field 'frag'"), R.id.frag, "field 'frag'");
        // The whole login row routes exactly like the small head image, so tapping either leads to
        // the same information or login screen.
        view = (View) finder.findRequiredView(source, R.id.rl_login_mineFragment, "field 'rlLoginMineFragment' and method 'onViewClicked'");
        target.rlLoginMineFragment = (RelativeLayout) finder.castView(view, R.id.rl_login_mineFragment, "field 'rlLoginMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both open list screens with an extra set to false: FriendsListActivity gets buyOrLink
        // false and DriverListActivity gets canCheck false.
        view = (View) finder.findRequiredView(source, R.id.iv_linkman_mineFragment, "field 'ivLinkmanMineFragment' and method 'onViewClicked'");
        target.ivLinkmanMineFragment = (ImageView) finder.castView(view, R.id.iv_linkman_mineFragment, "field 'ivLinkmanMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_driver_mineFragment, "field 'ivDriverMineFragment' and method 'onViewClicked'");
        target.ivDriverMineFragment = (ImageView) finder.castView(view, R.id.iv_driver_mineFragment, "field 'ivDriverMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These text views and the two layouts are filled or shown by fillData from the Login held
        // in the application object.
        target.tvNameMineFragment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name_mine_fragment, "field 'tvNameMineFragment'"), R.id.tv_name_mine_fragment, "field 'tvNameMineFragment'");
        target.tvTypeUser = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type_user, "field 'tvTypeUser'"), R.id.tv_type_user, "field 'tvTypeUser'");
        target.tvSeatMineFragment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_seat_mine_fragment, "field 'tvSeatMineFragment'"), R.id.tv_seat_mine_fragment, "field 'tvSeatMineFragment'");
        target.tvTrueNameMineFragment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_trueName_mine_fragment, "field 'tvTrueNameMineFragment'"), R.id.tv_trueName_mine_fragment, "field 'tvTrueNameMineFragment'");
        target.llDetail = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'"), R.id.ll_detail, "field 'llDetail'");
        target.llInfoMineFragment = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_info_mine_fragment, "field 'llInfoMineFragment'"), R.id.ll_info_mine_fragment, "field 'llInfoMineFragment'");
        target.tvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
        // The two retail tiles open ZeroScanActivity and ZeroGuaActivity behind the login check.
        view = (View) finder.findRequiredView(source, R.id.iv_zero_mineFragment, "field 'ivZeroMineFragment' and method 'onViewClicked'");
        target.ivZeroMineFragment = (ImageView) finder.castView(view, R.id.iv_zero_mineFragment, "field 'ivZeroMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_zeroGua_mineFragment, "field 'ivZeroGuaMineFragment' and method 'onViewClicked'");
        target.ivZeroGuaMineFragment = (ImageView) finder.castView(view, R.id.iv_zeroGua_mineFragment, "field 'ivZeroGuaMineFragment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The entrust ids lack the suffix the other ids share but are bound the same way;
        // iv_entrust opens AllEntrustActivity.
        view = (View) finder.findRequiredView(source, R.id.iv_entrust, "field 'ivEntrust' and method 'onViewClicked'");
        target.ivEntrust = (ImageView) finder.castView(view, R.id.iv_entrust, "field 'ivEntrust'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_entrust_my picks MyEntrustActivity when the user's isEntrust value is the string "2"
        // and MyPublishEntrustActivity otherwise.
        view = (View) finder.findRequiredView(source, R.id.iv_entrust_my, "field 'ivEntrustMy' and method 'onViewClicked'");
        target.ivEntrustMy = (ImageView) finder.castView(view, R.id.iv_entrust_my, "field 'ivEntrustMy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears every field bind assigned so the fragment keeps no references to the destroyed view
     * hierarchy. After this any field read yields null, which is why the badge callback in
     * orderCount returns early when tvBuyPinPoint is null. A field added to bind needs a matching
     * line here.
     */
    @Override
    public void unbind(T target) {
        target.ivHeadMinMineFragment = null;
        target.ivSetGryMineFragment = null;
        target.ivHeadBigMineFragment = null;
        target.tvLoginMineFragment = null;
        target.scrollView = null;
        target.rlTopMineFragment = null;
        target.rlTopInnerMineFragment = null;
        target.ivOrderPayMineFragment = null;
        target.ivOrderSuccessMineFragment = null;
        target.ivOrderMoreMineFragment = null;
        target.ivGuaPayMineFragment = null;
        target.ivGuaSuccessMineFragment = null;
        target.ivGuaMoreMineFragment = null;
        target.ivCangOldMineFragment = null;
        target.ivCangPlatMineFragment = null;
        target.ivCangTiMineFragment = null;
        target.ivHe1MineFragment = null;
        target.ivHe2MineFragment = null;
        target.ivHe3MineFragment = null;
        target.ivHuiMineFragment = null;
        target.ivRongMineFragment = null;
        target.ivSuMineFragment = null;
        target.ivBiaoMineFragment = null;
        target.ivWalletMineFragment = null;
        target.ivFriendMineFragment = null;
        target.ivCaoMineFragment = null;
        target.ivQuestionMineFragment = null;
        target.tvBuyPinPoint = null;
        target.tvGuaPinPoint = null;
        target.tvSellPinPoint = null;
        target.tvBuyHePinPoint = null;
        target.ivCollectMineFragment = null;
        target.frag = null;
        target.rlLoginMineFragment = null;
        target.ivLinkmanMineFragment = null;
        target.ivDriverMineFragment = null;
        target.tvNameMineFragment = null;
        target.tvTypeUser = null;
        target.tvSeatMineFragment = null;
        target.tvTrueNameMineFragment = null;
        target.llDetail = null;
        target.llInfoMineFragment = null;
        target.tvRight = null;
        target.ivZeroMineFragment = null;
        target.ivZeroGuaMineFragment = null;
        target.ivEntrust = null;
        target.ivEntrustMy = null;
    }
}
