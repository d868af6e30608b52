/*
 * Holds every server address the app calls, and the mutable session fields that screens read and
 * write. Each address is a constant made by joining BASE with a module and an action, grouped by
 * module. Request builders such as ScreenUrl and YiJiListUrl pass these constants to
 * RequestParams. The static fields have no synchronization or persistence in this class, so their
 * values last only while the process runs.
 */
package com.pritetor.comapp.util;

/**
 * Server addresses and the session state shared by all screens. Every address is on one host as
 * index.php?mod=<module>&act=<action>. The session fields are set at login and launch and read
 * when a request is built.
 */
public class DefineUtil {

    /* 登录后的会话 */
    public static String TOKEN;
    /**
     * USERID is null until assigned, like TOKEN and DEVICE_NUM. The request builders in this
     * package take userId and token as arguments rather than reading these fields.
     */
    public static String USERID;
    /* 推送设备号 */
    public static String DEVICE_NUM;
    /**
     * By Java's defaults for static fields, BANKBAND and IS_LAUNCH start false until assigned.
     * Nothing in this class reads or writes them.
     */
    public static boolean BANKBAND;
    public static boolean IS_LAUNCH;
    /**
     * FLAG and NOTPAY_NUM are ints starting at 0. NUM is a double, so joining it into text shows a
     * cart total of three as 3.0.
     */
    public static int FLAG;
    /* 待付款订单数 */
    public static int NOTPAY_NUM;
    /* 购物车商品总数 */
    public static double NUM;

    /**
     * Every address below starts with this prefix, so moving to another server changes only this
     * string. It already ends in ?, so each constant appends only its query.
     */
    private static final String BASE = "http://www.trade-platform.example/index.php?";

    /* 用户、登录 */
    public static final String LOGIN_IN = BASE + "mod=user&act=login";//登录
    public static final String LOGIN_IN_ADMIN = BASE + "mod=user&act=adminLogin";//系统登录
    /**
     * Third-party login and binding to a third-party app are separate actions. WEI_BAND is its own
     * request, not an option of LOGIN_THREE.
     */
    public static final String LOGIN_THREE = BASE + "mod=user&act=threeLogin";//三方登录
    public static final String WEI_BAND = BASE + "mod=user&act=weiBand";//与三方应用挂钩
    public static final String LOGIN_OUT = BASE + "mod=user&act=logout";//退出登陆
    public static final String REVIOKE_ACCOUNT = BASE + "mod=user&act=revoke";//撤销账号
    public static final String REGISTER = BASE + "mod=user&act=register";//注册
    /**
     * Profile data and permissions are separate actions, so a screen that needs both sends two
     * requests.
     */
    public static final String USERINFO_GET = BASE + "mod=user&act=info";//用户信息
    public static final String USERINFO_MODACT = BASE + "mod=user&act=permission";//用户权限
    public static final String PERSON_UPDATE = BASE + "mod=user&act=update";//修改个人资料
    public static final String UPLOAD_HEAD = BASE + "mod=user&act=head";//确认头像
    public static final String CONTACT_USER = BASE + "mod=user&act=contacts";//联系人列表
    public static final String CONTACT_ADD = BASE + "mod=user&act=contactAdd";//添加联系人
    public static final String ADDRESS_LIST = BASE + "mod=user&act=addressList";//收货地址列表
    /**
     * Each address operation (list, add, update, delete and set default) is its own action in the
     * user module, not a mode field on one call.
     */
    public static final String ADDRESS_ADD = BASE + "mod=user&act=addressAdd";//新增收货地址
    public static final String ADDRESS_UPDATE = BASE + "mod=user&act=addressUpdate";//修改收货地址
    public static final String ADDRESS_DELETE = BASE + "mod=user&act=addressDelete";//删除收货地址
    public static final String ADDRESS_DEFAULT = BASE + "mod=user&act=addressDefault";//设为默认地址

    /* 购物车 */
    public static final String CARTLIST = BASE + "mod=cart&act=list";//购物车列表

    /* 首页 */
    public static final String HOT_LIST = BASE + "mod=home&act=hotList";//首页分类推荐
    public static final String INDEX_SCROLLPIC = BASE + "mod=home&act=scrollPic";//首页滚动图
    public static final String REAL_TIME_TRADE = BASE + "mod=home&act=realTimeTrade";//实时成交
    public static final String WAREHOUST_RANK = BASE + "mod=home&act=warehouseRank";//仓库排行
    public static final String WAREHOUST_CATEGORY = BASE + "mod=home&act=warehouseCategory";//仓库商品类型
    public static final String WAREHOUST_CATEGORYLIST = BASE + "mod=home&act=warehouseCategoryList";//仓库分类列表
    public static final String DAY_DATA = BASE + "mod=home&act=dayData";//日数据
    public static final String DATE_DATA = BASE + "mod=home&act=dateData";//月份选择数据
    public static final String MONTH_DATA = BASE + "mod=home&act=monthData";//月走势图
    public static final String FEN_XIAO = BASE + "mod=home&act=distribution";//品牌分布图
    public static final String TREND_CATEGORY = BASE + "mod=home&act=trendCategory";//品种走势分类
    public static final String TREND_DATA = BASE + "mod=home&act=trendData";//品种价格及其趋势

    /* 商品 */
    public static final String CATEGORY = BASE + "mod=product&act=category";//分类
    public static final String NEW_COUNT = BASE + "mod=product&act=newCount";//新品数量
    public static final String NEW_LIST = BASE + "mod=product&act=newList";//新品列表
    public static final String NEW_PRODUCT = BASE + "mod=product&act=newProduct";//新品分页
    /**
     * The constant's name and its action differ: the server receives act=batchList.
     */
    public static final String UPDATE_NEW_LIST = BASE + "mod=product&act=batchList";//批量获取新品
    public static final String PRODUCT_VIEW = BASE + "mod=product&act=viewHistory";//浏览记录
    public static final String COLLECT_LIST = BASE + "mod=product&act=collectList";//收藏列表
    /**
     * SEARCH, POINT_SCREEN and SCREEN are the addresses ScreenUrl passes to its shared sorted
     * helper, so all three receive the same sort and paging fields.
     */
    public static final String SEARCH = BASE + "mod=product&act=search";//搜索
    public static final String POINT_SCREEN = BASE + "mod=product&act=pointScreen";//指定商品筛选
    public static final String SCREEN = BASE + "mod=product&act=screen";//分类筛选
    public static final String PRICE_INTERVAL = BASE + "mod=product&act=priceInterval";//品种价格区间

    /* 品种合约 */
    public static final String BRAND_ALLPAGE = BASE + "mod=brand&act=allPage";//合约市场
    public static final String BRAND_GET = BASE + "mod=brand&act=get";//合约详情
    public static final String BRAND_ADD = BASE + "mod=brand&act=add";//发布合约
    public static final String BRAND_TRADE_BUY = BASE + "mod=brand&act=tradeBuy";//直接收购
    public static final String BRAND_DEPOTLIST = BASE + "mod=brand&act=depotList";//仓库列表
    public static final String BRAND_ORDERPAGE = BASE + "mod=brand&act=orderPage";//买家订单
    public static final String BRAND_PRODUCTPAGE = BASE + "mod=brand&act=productPage";//卖家订单
    public static final String BRAND_FABU_HISTORY = BASE + "mod=brand&act=publishHistory";//发布历史
    public static final String BRAND_FABU_HISTORY_DETAIL = BASE + "mod=brand&act=publishHistoryDetail";//发布历史详情
    public static final String BRAND_GOUMAI_HISTORY = BASE + "mod=brand&act=buyHistory";//购买历史
    /**
     * Withdrawing a published contract and withdrawing a purchase are different actions. Using the
     * wrong constant reaches the other handler.
     */
    public static final String BRAND_CANCEL = BASE + "mod=brand&act=cancel";//撤除发布
    public static final String BRAND_BUY_CANCEL = BASE + "mod=brand&act=buyCancel";//撤除购买
    public static final String BRAND_UPDATE = BASE + "mod=brand&act=update";//编辑发布
    /**
     * The constant's name and its action differ: the request goes to act=transfer.
     */
    public static final String BRAND_ZHUAN = BASE + "mod=brand&act=transfer";//编辑转发

    /* 订单 */
    public static final String ORDER_LIST = BASE + "mod=order&act=list";//订单列表
    public static final String ORDERCOUNT = BASE + "mod=order&act=count";//订单数量
    public static final String CANCEL_ORDER = BASE + "mod=order&act=cancel";//取消订单

    /* 仓单（每个请求带操作码 code） */
    public static final String CANG_DAN = BASE + "mod=receipt&act=gateway";//仓单

    /* 融资 */
    public static final String FINACING_LIST = BASE + "mod=financing&act=list";//融资方列表
    public static final String FINACING_ORDER = BASE + "mod=financing&act=order";//融资下单
    public static final String FINACING_RATIO = BASE + "mod=financing&act=ratio";//融资比例

    /* 支付 */
    public static final String PAYTYPE_LIST = BASE + "mod=pay&act=typeList";//支付方式
    /**
     * YIJI_PAY and WALLET_PAY both use act=pay, and only the module, pay or wallet, tells them
     * apart. Swapping the two constants reaches the other handler.
     */
    public static final String YIJI_PAY = BASE + "mod=pay&act=pay";//支付
    /**
     * YiJiListUrl sends YIJI_LIST and YIJI_DEFAULT, each with userId and token.
     */
    public static final String YIJI_LIST = BASE + "mod=pay&act=accountList";//收款账户列表
    public static final String YIJI_DEFAULT = BASE + "mod=pay&act=setDefault";//设为默认账户
    /**
     * The payment slip and the two intent documents each have their own upload action, rather than
     * a type field on one upload.
     */
    public static final String UPLOAD_ORDER = BASE + "mod=pay&act=uploadOrder";//卖产品打款单
    public static final String UPLOAD_PKEY = BASE + "mod=pay&act=uploadPkey";//卖意向单
    public static final String UPLOAD_BUY_YI = BASE + "mod=pay&act=uploadBuyPkey";//买意向单
    /**
     * Paying for a contract purchase and paying the deposit for publishing one are two separate
     * actions in the pay module.
     */
    public static final String BUY_PAY = BASE + "mod=pay&act=buyPay";//合约购买支付
    public static final String FABU_PAY = BASE + "mod=pay&act=publishPay";//合约发布保证金支付

    /* 钱包 */
    public static final String WALLET_DETAIL = BASE + "mod=wallet&act=detail";//钱包详情
    public static final String WALLET_OPEN = BASE + "mod=wallet&act=open";//开通钱包
    public static final String WALLET_MONEY = BASE + "mod=wallet&act=money";//用户钱包
    public static final String WALLET_PAY = BASE + "mod=wallet&act=pay";//用户钱包支付

    /* 统计报表 */
    public static final String REPORT_INDEX = BASE + "mod=report&act=index";//报表首页
    public static final String REPORT_STORE = BASE + "mod=report&act=store";//出入库
    public static final String STORE_DETAIL = BASE + "mod=report&act=storeDetail";//仓库详情
    public static final String FAR_TO_NOW = BASE + "mod=report&act=farToNow";//采购记录
    public static final String NOW_BUY = BASE + "mod=report&act=nowBuy";//记录查询
    public static final String NOW_SELL = BASE + "mod=report&act=nowSell";//销售记录
    public static final String PIE_BUY = BASE + "mod=report&act=pieBuy";//品种购买记录(扇形图)
    public static final String PIE_SELL = BASE + "mod=report&act=pieSell";//品种销售记录(扇形图)
    public static final String PICK_LIST = BASE + "mod=report&act=pickList";//出入库记录

    /* 飞信 */
    public static final String FLY_BOOK = BASE + "mod=fly&act=list";//飞信列表
    public static final String FRIEND_LIST = BASE + "mod=fly&act=friendList";//好友列表
    public static final String QUERY_FRIEND = BASE + "mod=fly&act=queryFriend";//好友搜索
    public static final String ADD_FRIEND = BASE + "mod=fly&act=addFriend";//添加好友
    public static final String REMOVE_FRIEND = BASE + "mod=fly&act=removeFriend";//移除好友
    /**
     * READ marks items read in the fly module, while JPUSH_READ does so in the push module. Each
     * reaches only its own module's handler.
     */
    public static final String READ = BASE + "mod=fly&act=read";//标记已读

    /* 项目 */
    public static final String BUILD_PROJECT = BASE + "mod=project&act=build";//发布项目
    /**
     * The constant's name and its action differ: it sends act=list in the project module.
     */
    public static final String PLAN_LIST = BASE + "mod=project&act=list";//项目列表
    public static final String UPLOAD_CONTENT = BASE + "mod=project&act=uploadContent";//上传内容

    /* 零担 */
    public static final String ZERO_GUA = BASE + "mod=zero&act=hangList";//零担挂卖
    public static final String ZERO_SCAN = BASE + "mod=zero&act=scan";//零担扫单
    public static final String ZERO_CREAT = BASE + "mod=zero&act=create";//新建零担交易
    public static final String EMAIL_SEND = BASE + "mod=zero&act=sendEmail";//零担邮件发送

    /* 求购 */
    public static final String DEMAND_LIST = BASE + "mod=demand&act=list";//求购列表
    public static final String DEMAND_CREATE = BASE + "mod=demand&act=create";//发布求购
    public static final String DEMAND_HOSTORY_LIST = BASE + "mod=demand&act=history";//用户求购历史

    /* 消息推送 */
    public static final String JPUSH_LIST = BASE + "mod=push&act=list";//消息列表
    public static final String JPUSH_READ = BASE + "mod=push&act=read";//消息已读

    /* 资讯 */
    public static final String ZIXUN_LIST = BASE + "mod=article&act=list";//资讯频道列表

    /* 设置 */
    public static final String SETTING_HELP = BASE + "mod=setting&act=help";//帮助信息
    /**
     * The update and checkUpdate actions exist side by side, and the constant a caller picks
     * decides which handler answers.
     */
    public static final String UPDATE_NEW = BASE + "mod=setting&act=update";//版本更新(old)
    public static final String CHECK_UPDATE_NEW = BASE + "mod=setting&act=checkUpdate";//版本更新(new)

    /* 上传 */
    public static final String UPLOAD_IMAGE = BASE + "mod=upload&act=image";//上传图片
    /**
     * Single-image, multi-image and image-or-video uploads are three separate actions, so the
     * sender must pick the constant that matches what it uploads.
     */
    public static final String UPLOAD_IMAGE_MULTI = BASE + "mod=upload&act=images";//上传多张图片
    public static final String UPLOAD_IMAGE_OR_VIDEO = BASE + "mod=upload&act=imageOrVideo";//上传图片或视频
}
