/*
 * Connects each view field of MineFragment to its view in the inflated layout, and later
 * disconnects it. bind walks the layout ids in a fixed order, looks each one up in the source,
 * casts it to the field's declared type and stores it on the target. unbind sets the same fields
 * back to null. MineFragment calls bind from onCreateView before any of its listener or data code
 * touches the fields, and calls unbind from onDestroyView, so every field listed here is non-null
 * between those two calls. Adding a view field to the fragment needs a lookup pair here and a
 * matching null assignment in unbind.
 */
package com.pritetor.comapp.Fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

/**
 * The type parameter lets this binder fill any subclass of MineFragment, because it only writes
 * fields declared there. Those fields are package-private, so this class in the same package can
 * assign them directly.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root object that ButterKnife.bind was given, here the view inflated from
   * layout_mine_fragment, and finder decides how ids are looked up in it. Every lookup is the
   * required kind: if an id is absent from the layout, findRequiredView throws at once with the
   * quoted field description in its message. A layout edit that drops or renames one of these ids
   * therefore makes the fragment fail when its view is created, not later on a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair overwrites it, so it holds only the most
    // recent view between its find and its cast.
    View view;
    // Each pair has the same shape: find by id, then cast and assign. The quoted string is used
    // only to name the field in error messages.
    view = finder.findRequiredView(source, R.id.tv_setting_mine_fragment, "field 'tvSettingMineFragment'");
    // castView returns the view typed to match the assigned field, a TextView here. If the layout
    // gives this id a different widget class, the cast fails with an exception naming the field,
    // so widget types in the layout and field types in the fragment must change together.
    target.tvSettingMineFragment = finder.castView(view, R.id.tv_setting_mine_fragment, "field 'tvSettingMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_message_mine_fragment, "field 'tvMessageMineFragment'");
    target.tvMessageMineFragment = finder.castView(view, R.id.tv_message_mine_fragment, "field 'tvMessageMineFragment'");
    // The avatar is the only ImageView bound here. The fragment loads the user's head picture into
    // it, or resets it to a default drawable when no user id is stored.
    view = finder.findRequiredView(source, R.id.iv_icon_mine_fragment, "field 'ivIconMineFragment'");
    target.ivIconMineFragment = finder.castView(view, R.id.iv_icon_mine_fragment, "field 'ivIconMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_name_mine_fragment, "field 'tvNameMineFragment'");
    target.tvNameMineFragment = finder.castView(view, R.id.tv_name_mine_fragment, "field 'tvNameMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_type_user, "field 'tvTypeUser'");
    target.tvTypeUser = finder.castView(view, R.id.tv_type_user, "field 'tvTypeUser'");
    // This is the header info block. fillData makes it visible when signed in, and invisible
    // (keeping its space) when signed out.
    view = finder.findRequiredView(source, R.id.ll_info_mine_fragment, "field 'llInfoMineFragment'");
    target.llInfoMineFragment = finder.castView(view, R.id.ll_info_mine_fragment, "field 'llInfoMineFragment'");
    // The header container is bound as a RelativeLayout, and the fragment uses it as the tap
    // target that opens the login or profile screens.
    view = finder.findRequiredView(source, R.id.rl_background_mine_fragment, "field 'rlBackgroundMineFragment'");
    target.rlBackgroundMineFragment = finder.castView(view, R.id.rl_background_mine_fragment, "field 'rlBackgroundMineFragment'");
    // From here the menu entries follow one pattern of up to four views each: a ..._point TextView
    // used as a count badge, an rl_ container, a tv_ label and an ll_ row that receives the click.
    // This first group is the all-orders entry.
    view = finder.findRequiredView(source, R.id.tv_all_order_point, "field 'tvAllOrderPoint'");
    target.tvAllOrderPoint = finder.castView(view, R.id.tv_all_order_point, "field 'tvAllOrderPoint'");
    view = finder.findRequiredView(source, R.id.rl_all_order_mine_fragment, "field 'rlAllOrderMineFragment'");
    target.rlAllOrderMineFragment = finder.castView(view, R.id.rl_all_order_mine_fragment, "field 'rlAllOrderMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_all_order_mine_fragment, "field 'tvAllOrderMineFragment'");
    target.tvAllOrderMineFragment = finder.castView(view, R.id.tv_all_order_mine_fragment, "field 'tvAllOrderMineFragment'");
    view = finder.findRequiredView(source, R.id.ll_all_order_mine_fragment, "field 'llAllOrderMineFragment'");
    target.llAllOrderMineFragment = finder.castView(view, R.id.ll_all_order_mine_fragment, "field 'llAllOrderMineFragment'");
    // This is the pending-payment entry. Its badge is filled by the fragment's order count request
    // and also by the result of the order list screen.
    view = finder.findRequiredView(source, R.id.tv_daifukuan_point, "field 'tvDaifukuanPoint'");
    target.tvDaifukuanPoint = finder.castView(view, R.id.tv_daifukuan_point, "field 'tvDaifukuanPoint'");
    view = finder.findRequiredView(source, R.id.rl_daifukuan_mine_fragment, "field 'rlDaifukuanMineFragment'");
    target.rlDaifukuanMineFragment = finder.castView(view, R.id.rl_daifukuan_mine_fragment, "field 'rlDaifukuanMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_daifukuan_mine_fragment, "field 'tvDaifukuanMineFragment'");
    target.tvDaifukuanMineFragment = finder.castView(view, R.id.tv_daifukuan_mine_fragment, "field 'tvDaifukuanMineFragment'");
    view = finder.findRequiredView(source, R.id.ll_to_pay_mine_fragment, "field 'llToPayMineFragment'");
    target.llToPayMineFragment = finder.castView(view, R.id.ll_to_pay_mine_fragment, "field 'llToPayMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_daishouhuo_point, "field 'tvDaishouhuoPoint'");
    target.tvDaishouhuoPoint = finder.castView(view, R.id.tv_daishouhuo_point, "field 'tvDaishouhuoPoint'");
    view = finder.findRequiredView(source, R.id.rl_daishouhuo_mine_fragment, "field 'rlDaishouhuoMineFragment'");
    target.rlDaishouhuoMineFragment = finder.castView(view, R.id.rl_daishouhuo_mine_fragment, "field 'rlDaishouhuoMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_daishouhuo_mine_fragment, "field 'tvDaishouhuoMineFragment'");
    target.tvDaishouhuoMineFragment = finder.castView(view, R.id.tv_daishouhuo_mine_fragment, "field 'tvDaishouhuoMineFragment'");
    view = finder.findRequiredView(source, R.id.ll_to_receive_mine_fragment, "field 'llToReceiveMineFragment'");
    target.llToReceiveMineFragment = finder.castView(view, R.id.ll_to_receive_mine_fragment, "field 'llToReceiveMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_all_guadan_point, "field 'tvAllGuadanPoint'");
    target.tvAllGuadanPoint = finder.castView(view, R.id.tv_all_guadan_point, "field 'tvAllGuadanPoint'");
    view = finder.findRequiredView(source, R.id.rl_all_guadan_mine_fragment, "field 'rlAllGuadanMineFragment'");
    target.rlAllGuadanMineFragment = finder.castView(view, R.id.rl_all_guadan_mine_fragment, "field 'rlAllGuadanMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_all_guadan_mine_fragment, "field 'tvAllGuadanMineFragment'");
    target.tvAllGuadanMineFragment = finder.castView(view, R.id.tv_all_guadan_mine_fragment, "field 'tvAllGuadanMineFragment'");
    view = finder.findRequiredView(source, R.id.ll_all_guadan_mine_fragment, "field 'llAllGuadanMineFragment'");
    target.llAllGuadanMineFragment = finder.castView(view, R.id.ll_all_guadan_mine_fragment, "field 'llAllGuadanMineFragment'");
    // The two trading groups bind only a badge, a label and a row, with no rl_ container, so their
    // layout blocks need no such id.
    view = finder.findRequiredView(source, R.id.tv_jiaoyizhong_point, "field 'tvJiaoyizhongPoint'");
    target.tvJiaoyizhongPoint = finder.castView(view, R.id.tv_jiaoyizhong_point, "field 'tvJiaoyizhongPoint'");
    view = finder.findRequiredView(source, R.id.tv_jiaoyizhong_mine_fragment, "field 'tvJiaoyizhongMineFragment'");
    target.tvJiaoyizhongMineFragment = finder.castView(view, R.id.tv_jiaoyizhong_mine_fragment, "field 'tvJiaoyizhongMineFragment'");
    view = finder.findRequiredView(source, R.id.ll_jiaoyizhong_mine_fragment, "field 'llJiaoyizhongMineFragment'");
    target.llJiaoyizhongMineFragment = finder.castView(view, R.id.ll_jiaoyizhong_mine_fragment, "field 'llJiaoyizhongMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_jiaoyichenggong_point, "field 'tvJiaoyichenggongPoint'");
    target.tvJiaoyichenggongPoint = finder.castView(view, R.id.tv_jiaoyichenggong_point, "field 'tvJiaoyichenggongPoint'");
    view = finder.findRequiredView(source, R.id.tv_jiaoyichenggong_mine_fragment, "field 'tvJiaoyichenggongMineFragment'");
    target.tvJiaoyichenggongMineFragment = finder.castView(view, R.id.tv_jiaoyichenggong_mine_fragment, "field 'tvJiaoyichenggongMineFragment'");
    view = finder.findRequiredView(source, R.id.ll_jiaoyichenggong_mine_fragment, "field 'llJiaoyichenggongMineFragment'");
    target.llJiaoyichenggongMineFragment = finder.castView(view, R.id.ll_jiaoyichenggong_mine_fragment, "field 'llJiaoyichenggongMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_cangdan_point, "field 'tvCangdanPoint'");
    target.tvCangdanPoint = finder.castView(view, R.id.tv_cangdan_point, "field 'tvCangdanPoint'");
    view = finder.findRequiredView(source, R.id.rl_cangdan_mine_fragment, "field 'rlCangdanMineFragment'");
    target.rlCangdanMineFragment = finder.castView(view, R.id.rl_cangdan_mine_fragment, "field 'rlCangdanMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_cangdan_mine_fragment, "field 'tvCangdanMineFragment'");
    target.tvCangdanMineFragment = finder.castView(view, R.id.tv_cangdan_mine_fragment, "field 'tvCangdanMineFragment'");
    view = finder.findRequiredView(source, R.id.ll_my_cangdan_mine_fragment, "field 'llMyCangdanMineFragment'");
    target.llMyCangdanMineFragment = finder.castView(view, R.id.ll_my_cangdan_mine_fragment, "field 'llMyCangdanMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_pingtaicangdan_point, "field 'tvPingtaicangdanPoint'");
    target.tvPingtaicangdanPoint = finder.castView(view, R.id.tv_pingtaicangdan_point, "field 'tvPingtaicangdanPoint'");
    view = finder.findRequiredView(source, R.id.rl_pingtaicangdan_mine_fragment, "field 'rlPingtaicangdanMineFragment'");
    target.rlPingtaicangdanMineFragment = finder.castView(view, R.id.rl_pingtaicangdan_mine_fragment, "field 'rlPingtaicangdanMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_pingtaicangdan_mine_fragment, "field 'tvPingtaicangdanMineFragment'");
    target.tvPingtaicangdanMineFragment = finder.castView(view, R.id.tv_pingtaicangdan_mine_fragment, "field 'tvPingtaicangdanMineFragment'");
    view = finder.findRequiredView(source, R.id.ll_pingtaicangdan_mine_fragment, "field 'llPingtaicangdanMineFragment'");
    target.llPingtaicangdanMineFragment = finder.castView(view, R.id.ll_pingtaicangdan_mine_fragment, "field 'llPingtaicangdanMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_tihuo_point, "field 'tvTihuoPoint'");
    target.tvTihuoPoint = finder.castView(view, R.id.tv_tihuo_point, "field 'tvTihuoPoint'");
    view = finder.findRequiredView(source, R.id.rl_tihuo_mine_fragment, "field 'rlTihuoMineFragment'");
    target.rlTihuoMineFragment = finder.castView(view, R.id.rl_tihuo_mine_fragment, "field 'rlTihuoMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_tihuo_mine_fragment, "field 'tvTihuoMineFragment'");
    target.tvTihuoMineFragment = finder.castView(view, R.id.tv_tihuo_mine_fragment, "field 'tvTihuoMineFragment'");
    view = finder.findRequiredView(source, R.id.ll_tihuo_mine_fragment, "field 'llTihuoMineFragment'");
    target.llTihuoMineFragment = finder.castView(view, R.id.ll_tihuo_mine_fragment, "field 'llTihuoMineFragment'");
    // In binding order, the buyPin badge, container and label come with ll_my_pin_mine_fragment,
    // and the sellPin views come with ll_buyPin_mine_fragment. The fragment opens the same brand
    // screen from both of those rows, differing only in one extra.
    view = finder.findRequiredView(source, R.id.tv_buyPin_point, "field 'tvBuyPinPoint'");
    target.tvBuyPinPoint = finder.castView(view, R.id.tv_buyPin_point, "field 'tvBuyPinPoint'");
    view = finder.findRequiredView(source, R.id.rl_buyPin_mine_fragment, "field 'rlBuyPinMineFragment'");
    target.rlBuyPinMineFragment = finder.castView(view, R.id.rl_buyPin_mine_fragment, "field 'rlBuyPinMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_buyPin_mine_fragment, "field 'tvBuyPinMineFragment'");
    target.tvBuyPinMineFragment = finder.castView(view, R.id.tv_buyPin_mine_fragment, "field 'tvBuyPinMineFragment'");
    view = finder.findRequiredView(source, R.id.ll_my_pin_mine_fragment, "field 'llMyPinMineFragment'");
    target.llMyPinMineFragment = finder.castView(view, R.id.ll_my_pin_mine_fragment, "field 'llMyPinMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_sellPin_point, "field 'tvSellPinPoint'");
    target.tvSellPinPoint = finder.castView(view, R.id.tv_sellPin_point, "field 'tvSellPinPoint'");
    view = finder.findRequiredView(source, R.id.rl_sellPin_mine_fragment, "field 'rlSellPinMineFragment'");
    target.rlSellPinMineFragment = finder.castView(view, R.id.rl_sellPin_mine_fragment, "field 'rlSellPinMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_sellPin_mine_fragment, "field 'tvSellPinMineFragment'");
    target.tvSellPinMineFragment = finder.castView(view, R.id.tv_sellPin_mine_fragment, "field 'tvSellPinMineFragment'");
    view = finder.findRequiredView(source, R.id.ll_buyPin_mine_fragment, "field 'llBuyPinMineFragment'");
    target.llBuyPinMineFragment = finder.castView(view, R.id.ll_buyPin_mine_fragment, "field 'llBuyPinMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_moPin_point, "field 'tvMoPinPoint'");
    target.tvMoPinPoint = finder.castView(view, R.id.tv_moPin_point, "field 'tvMoPinPoint'");
    view = finder.findRequiredView(source, R.id.rl_moPin_mine_fragment, "field 'rlMoPinMineFragment'");
    target.rlMoPinMineFragment = finder.castView(view, R.id.rl_moPin_mine_fragment, "field 'rlMoPinMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_moPin_mine_fragment, "field 'tvMoPinMineFragment'");
    target.tvMoPinMineFragment = finder.castView(view, R.id.tv_moPin_mine_fragment, "field 'tvMoPinMineFragment'");
    view = finder.findRequiredView(source, R.id.ll_moPin_mine_fragment, "field 'llMoPinMineFragment'");
    target.llMoPinMineFragment = finder.castView(view, R.id.ll_moPin_mine_fragment, "field 'llMoPinMineFragment'");
    // The remaining views are single entries rather than groups: text views that act as buttons,
    // the FrameLayout with id frag, header labels and the detail row.
    view = finder.findRequiredView(source, R.id.tv_history_askBuy_mineFragment, "field 'tvHistoryAskBuyMineFragment'");
    target.tvHistoryAskBuyMineFragment = finder.castView(view, R.id.tv_history_askBuy_mineFragment, "field 'tvHistoryAskBuyMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_form_mineFragment, "field 'tvFormMineFragment'");
    target.tvFormMineFragment = finder.castView(view, R.id.tv_form_mineFragment, "field 'tvFormMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    // frag is bound as a FrameLayout. The fragment's share popup is anchored to a view found by
    // this same id through the activity rather than through this field.
    view = finder.findRequiredView(source, R.id.frag, "field 'frag'");
    target.frag = finder.castView(view, R.id.frag, "field 'frag'");
    view = finder.findRequiredView(source, R.id.tv_zhuisu, "field 'tvZhuisu'");
    target.tvZhuisu = finder.castView(view, R.id.tv_zhuisu, "field 'tvZhuisu'");
    // These are the seat and real-name labels in the header, filled from the login's user record.
    view = finder.findRequiredView(source, R.id.tv_seat_mine_fragment, "field 'tvSeatMineFragment'");
    target.tvSeatMineFragment = finder.castView(view, R.id.tv_seat_mine_fragment, "field 'tvSeatMineFragment'");
    view = finder.findRequiredView(source, R.id.tv_trueName_mine_fragment, "field 'tvTrueNameMineFragment'");
    target.tvTrueNameMineFragment = finder.castView(view, R.id.tv_trueName_mine_fragment, "field 'tvTrueNameMineFragment'");
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
    target.llDetail = finder.castView(view, R.id.ll_detail, "field 'llDetail'");
    // tvRight shows either a login prompt or the account text, depending on whether a user is
    // signed in.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_rongzi, "field 'tvRongzi'");
    target.tvRongzi = finder.castView(view, R.id.tv_rongzi, "field 'tvRongzi'");
    // This is the last lookup. Together with the financing entry above it, it is a login-gated
    // entry in the fragment's click handler.
    view = finder.findRequiredView(source, R.id.tv_lotter, "field 'tvLotter'");
    target.tvLotter = finder.castView(view, R.id.tv_lotter, "field 'tvLotter'");
  }

  /**
   * Reverses bind field by field, so the fragment holds no references to views of a destroyed view
   * hierarchy. After this runs, any code that still reaches these fields sees null, such as a
   * network callback that arrives late; the fragment's order count callback checks for this. The
   * list must stay in step with bind, because a field bound above but missing here would keep its
   * old view after the hierarchy is gone.
   */
  @Override public void unbind(T target) {
    target.tvSettingMineFragment = null;
    target.tvMessageMineFragment = null;
    target.ivIconMineFragment = null;
    target.tvNameMineFragment = null;
    target.tvTypeUser = null;
    target.llInfoMineFragment = null;
    target.rlBackgroundMineFragment = null;
    target.tvAllOrderPoint = null;
    target.rlAllOrderMineFragment = null;
    target.tvAllOrderMineFragment = null;
    target.llAllOrderMineFragment = null;
    target.tvDaifukuanPoint = null;
    target.rlDaifukuanMineFragment = null;
    target.tvDaifukuanMineFragment = null;
    target.llToPayMineFragment = null;
    target.tvDaishouhuoPoint = null;
    target.rlDaishouhuoMineFragment = null;
    target.tvDaishouhuoMineFragment = null;
    target.llToReceiveMineFragment = null;
    target.tvAllGuadanPoint = null;
    target.rlAllGuadanMineFragment = null;
    target.tvAllGuadanMineFragment = null;
    target.llAllGuadanMineFragment = null;
    target.tvJiaoyizhongPoint = null;
    target.tvJiaoyizhongMineFragment = null;
    target.llJiaoyizhongMineFragment = null;
    target.tvJiaoyichenggongPoint = null;
    target.tvJiaoyichenggongMineFragment = null;
    target.llJiaoyichenggongMineFragment = null;
    target.tvCangdanPoint = null;
    target.rlCangdanMineFragment = null;
    target.tvCangdanMineFragment = null;
    target.llMyCangdanMineFragment = null;
    target.tvPingtaicangdanPoint = null;
    target.rlPingtaicangdanMineFragment = null;
    target.tvPingtaicangdanMineFragment = null;
    target.llPingtaicangdanMineFragment = null;
    target.tvTihuoPoint = null;
    target.rlTihuoMineFragment = null;
    target.tvTihuoMineFragment = null;
    target.llTihuoMineFragment = null;
    target.tvBuyPinPoint = null;
    target.rlBuyPinMineFragment = null;
    target.tvBuyPinMineFragment = null;
    target.llMyPinMineFragment = null;
    target.tvSellPinPoint = null;
    target.rlSellPinMineFragment = null;
    target.tvSellPinMineFragment = null;
    target.llBuyPinMineFragment = null;
    target.tvMoPinPoint = null;
    target.rlMoPinMineFragment = null;
    target.tvMoPinMineFragment = null;
    target.llMoPinMineFragment = null;
    target.tvHistoryAskBuyMineFragment = null;
    target.tvFormMineFragment = null;
    target.tvShare = null;
    target.tvIntro = null;
    target.frag = null;
    target.tvZhuisu = null;
    target.tvSeatMineFragment = null;
    target.tvTrueNameMineFragment = null;
    target.llDetail = null;
    target.tvRight = null;
    target.tvRongzi = null;
    target.tvLotter = null;
  }
}
