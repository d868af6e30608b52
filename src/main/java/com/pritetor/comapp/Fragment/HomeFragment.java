package com.pritetor.comapp.Fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ToxicBakery.viewpager.transforms.ABaseTransformer;
import com.ToxicBakery.viewpager.transforms.DefaultTransformer;
import com.pritetor.comapp.Activity.BasicInformationActivity;
import com.pritetor.comapp.Activity.BrandDistributionActivity;
import com.pritetor.comapp.Activity.CompanyInformationActivity;
import com.pritetor.comapp.Activity.EntrustGoodsDetailActivity;
import com.pritetor.comapp.Activity.HelpCenterActivity;
import com.pritetor.comapp.Activity.HomeCategoryActivity;
import com.pritetor.comapp.Activity.HomeFormActivity;
import com.pritetor.comapp.Activity.HomeWareActivity;
import com.pritetor.comapp.Activity.LoginActivity;
import com.pritetor.comapp.Activity.MainActivity;
import com.pritetor.comapp.Activity.MyCangDanActivity;
import com.pritetor.comapp.Activity.NewProductActivity;
import com.pritetor.comapp.Activity.NotiMessageActivity;
import com.pritetor.comapp.Activity.QrCodeActivity;
import com.pritetor.comapp.Activity.RealTimeActivity;
import com.pritetor.comapp.Activity.SearchActivity;
import com.pritetor.comapp.Activity.StoreBrandActivity;
import com.pritetor.comapp.Activity.VarietyTrendActivity;
import com.pritetor.comapp.Activity.ZiXunListActivity;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.FragmentAdapter;
import com.pritetor.comapp.adapter.HomeGridAdapter;
import com.pritetor.comapp.adapter.HomeHorAdapter;
import com.pritetor.comapp.bean.HomePage;
import com.pritetor.comapp.bean.HomePageList;
import com.pritetor.comapp.bean.HomePageRealTimeTrade;
import com.pritetor.comapp.bean.HomeScroll;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.bean.LoginPshUser;
import com.pritetor.comapp.bean.NotiMessage;
import com.pritetor.comapp.url.HomePageUrl;
import com.pritetor.comapp.url.NotiMessageUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.DisplayUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.SharedPreferencesUtils;
import com.pritetor.comapp.util.XDbUtils;
import com.pritetor.comapp.util.XHttp;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.pritetor.comapp.view.HomeLocalImageHolderView;
import com.pritetor.comapp.view.MarqueeViewRealTime;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;

/**
 * 首页
 */
public class HomeFragment extends Fragment
{


    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.iv_msg_homeFragment)
    ImageView ivMsgHomeFragment;
    @Bind(R.id.iv_sao_homeFragment)
    ImageView ivSaoHomeFragment;
    @Bind(R.id.rl_head_homeFragment)
    RelativeLayout rlHeadHomeFragment;
    @Bind(R.id.rl_input_homeFragment)
    RelativeLayout rlInputHomeFragment;
    @Bind(R.id.iv_newNoti_homeFragment)
    ImageView ivNewNotiHomeFragment;
    /**
     * 轮播图
     */
    private ConvenientBanner convenientBanner;
    private HomeGridAdapter homeGridAdapter;
    private List<HomePageRealTimeTrade> homePageRealTimeTradeList;
    private MarqueeViewRealTime marqueeViewRealTime;
    private int screenWidth;
    private TabLayout tablayout;
    private ViewPager viewpager;
    private HomeHorAdapter homeHorAdapter;
    private Login login;
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> homeFragmentList;
    private List<HomeScroll> baseScroll;
    private List<HomePageList> mList;
    private DbManager dbUtils;

    private final int HOMEPAGE_TO_NEW = 10;

    private String classId;
    private String className;

    private boolean mReceiverTag = false;   //广播接受者标识
    private boolean isFirst;
    private ComAppApplication comAppApplication;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        screenWidth = SharedPreferencesUtils.getInt(getActivity(), "ScreenWidth", 0);
        dbUtils = XDbUtils.getDb();
        comAppApplication = (ComAppApplication) getActivity().getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.layout_home_fragment, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        // These lists must exist before initRecyclerView runs, because the grid adapter keeps
        // mList and addHead reads the size of the real-time list.
        mList = new ArrayList<>();
        homePageRealTimeTradeList = new ArrayList<>();//实时成交
        baseScroll = new ArrayList<>();//轮播图
        // The flag keeps the receiver from being registered twice for the same fragment.
        // onDestroyView clears it when it unregisters.
        if (!mReceiverTag)
        {
            IntentFilter myIntentFilter = new IntentFilter();
            myIntentFilter.addAction("HomeMain");
            getActivity().registerReceiver(myReceiverLoginStae, myIntentFilter);
            mReceiverTag = true;
        }
        swipeRefirsh();
        initRecyclerView(inflater, container);
        // Cached pictures are loaded before addView hands baseScroll to the banner. The banner
        // therefore shows the last saved pictures until getScroll replaces the list contents.
        findScroll();
        addView();
        getScroll();
        getData();

        isFirst = SharedPreferencesUtils.getBoolean(getActivity(), "first", true);
        getNewProduct();

        getRealTimeTrade();
        return view;
    }

    /**
     * 初始化view的各控件
     */
    private void initView(View view)
    {
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        //消息状态栏
        rlHeadHomeFragment = (RelativeLayout) view.findViewById(R.id.rl_head_homeFragment);
        //输入框框
        rlInputHomeFragment = (RelativeLayout) view.findViewById(R.id.rl_input_homeFragment);
        //扫一扫图标
        ivSaoHomeFragment = (ImageView) view.findViewById(R.id.iv_sao_homeFragment);
        //消息图标
        ivMsgHomeFragment = (ImageView) view.findViewById(R.id.iv_msg_homeFragment);
        //是否有最新消息
        ivNewNotiHomeFragment = (ImageView) view.findViewById(R.id.iv_newNoti_homeFragment);

    }

    /**
     * 本地获取首页轮播图
     */
    private void findScroll()
    {
        try
        {
            List<HomeScroll> all = dbUtils.findAll(HomeScroll.class);
            // A null or empty result keeps whatever baseScroll already holds.
            if (all != null && !all.isEmpty())
            {
                baseScroll.clear();
                baseScroll.addAll(all);
            }

        } catch (DbException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Any return from NewProductActivity refreshes the new-product count, whatever the result
        // code.
        if (requestCode == HOMEPAGE_TO_NEW)
        {
            getNewProduct();
        }
    }

    private void initRecyclerView(LayoutInflater inflater, ViewGroup container)
    {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        homeGridAdapter = new HomeGridAdapter(mList);
        // Stable ids are switched on before the adapter is attached to the RecyclerView.
        homeGridAdapter.setHasStableIds(true);
        addHead(inflater, container);

        recyclerView.setAdapter(homeGridAdapter);

        homeGridAdapter.setOnItemClickListener(new HomeGridAdapter.OnItemClickListener()
        {
            @Override
            public void onClick(HomePageList homePageList)
            {
                Intent intent = new Intent(getActivity(), EntrustGoodsDetailActivity.class);
                intent.putExtra("productId", homePageList.getProductId());
                intent.putExtra("pointUser", homePageList.getIsAppoint());
                startActivity(intent);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                //改变颜色（先判断position是第几项）
                changeColor(recyclerView);
            }
        });


        /**
         * 设置GridView的占用行列(GridLayoutManager配合，相当于ListView的addHead)
         */
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                // Head and list rows span both columns of the two-column grid. Grid items take one
                // column each, so two products share a row.
                switch (homeGridAdapter.getItemViewType(position))
                {
                    case TYPE_LIST:
                        return 2;
                    case TYPE_GRID:
                        return 1;
                    case HEAD_VIEW:
                        return 2;
                    default:
                        break;
                }
                return 0;
            }
        });
    }

    //第0个列表分配类型列表
    public static final int TYPE_LIST = 0;
    //第一个分配网格类型
    public static final int TYPE_GRID = 1;
    //首页head
    public static final int HEAD_VIEW = 12;


    private void swipeRefirsh()
    {
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshLayout.setColorSchemeResources(R.color.red_c91014);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                getData();
                getRealTimeTrade();
                getNewProduct();
            }
        });
        // Shows the spinner for the first load. getData's finished callback hides it.
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * 改变首页遮罩背景
     *
     * @param recyclerView
     */
    private void changeColor(RecyclerView recyclerView)
    {

        int firstVisibleItem;

        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // The colour only changes while the header is still the first visible item. Once it has
        // scrolled away, the last computed colour is kept.
        if (firstVisibleItem == 0)
        {
            View item = layoutManager.findViewByPosition(firstVisibleItem);
            int itemHeight = item.getHeight();
            // With the header as item 0 this reduces to itemHeight minus the header's bottom edge,
            // which is how many pixels of the header have scrolled above the top. Example: height
            // 600 and bottom 400 give a distance of 200.
            int distance = (firstVisibleItem) * itemHeight - (item.getBottom() - itemHeight);
            //（distance/400)*（255-194）表示最多变为255
            int red = 194 + 61 * distance / 400;
            if (red >= 255)
            {
                red = 255;
            } else if (red <= 194)
            {
                red = 194;
            }

            //（distance/400)*（255-27）表示最多变为255
            int green = 27 + 228 * distance / 400;
            if (green >= 255)
            {
                green = 255;
            } else if (green <= 27)
            {
                green = 27;
            }
            //（distance/400)*（255-34）表示最多变为255
            int blue = 34 + 221 * distance / 400;
            if (blue >= 255)
            {
                blue = 255;
            } else if (blue <= 34)
            {
                blue = 34;
            }
            rlHeadHomeFragment.setBackgroundColor(Color.rgb(red, green, blue));
            StatusBarCompat.setStatusBarColor(getActivity(), Color.rgb(red, green, blue));

            /**
             * 动态变化图标
             */
            if (distance >= 400)
            {
                // From distance 400 the bar is fully white, so the search box and icons switch to
                // their gray versions.
                rlInputHomeFragment.setBackgroundResource(R.drawable.homefragment_et_gray_corner);
                ivMsgHomeFragment.setImageResource(R.mipmap.home_msg_gray);
                ivSaoHomeFragment.setImageResource(R.mipmap.sao_gray);
            } else
            {
                rlInputHomeFragment.setBackgroundResource(R.drawable.homefragment_et_white_corner);
                ivMsgHomeFragment.setImageResource(R.mipmap.home_msg);
                ivSaoHomeFragment.setImageResource(R.mipmap.sao);
            }
        }

    }

    /**
     * 添加recyclerView头部轮播图和中间部分
     */
    private void addHead(LayoutInflater inflater, ViewGroup container)
    {
        View heardView = inflater.inflate(R.layout.layout_home_fragment_head, container, false);
        homeGridAdapter.addHeadView(heardView);
        convenientBanner = (ConvenientBanner) heardView.findViewById(R.id.convenientBanner);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) convenientBanner.getLayoutParams();
        //动态改变轮播图宽度
        layoutParams.width = screenWidth - DisplayUtil.dip2px(getActivity(), 20);
        //动态改变轮播图高度
        layoutParams.height = layoutParams.width * 386 / 700;
        convenientBanner.setLayoutParams(layoutParams);


        /**
         * 水平显示的RecyclerView频道
         */
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView recyclerViewHor = (RecyclerView) heardView.findViewById(R.id.recyclerView_hor);
        recyclerViewHor.setLayoutManager(linearLayoutManager);
        homeHorAdapter = new HomeHorAdapter();
        recyclerViewHor.setAdapter(homeHorAdapter);
        /**
         * 图片、品种榜单、菜单、中间Fragment
         */
        tablayout = (TabLayout) heardView.findViewById(R.id.tablayout);
        viewpager = (ViewPager) heardView.findViewById(R.id.viewpager);

        homeFragmentList = new ArrayList<>();
        homeFragmentList.add(new HomeCategoryFragment());
        homeFragmentList.add(new HomeWareRankFragment());
        homeFragmentList.add(new HomeFormFrament());

        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), homeFragmentList);
        viewpager.setAdapter(fragmentAdapter);
        viewpagerClick();
        tablayout.setupWithViewPager(viewpager);
        /**
         * 底部导航ProgressBar
         */
        final ProgressBar progress_bar_hor = (ProgressBar) heardView.findViewById(R.id.progress_bar_hor);
        int space = 80;
        // The maximum is eleven channel entries at 80dp each, and the starting progress is the
        // screen width, so the filled part shows the visible share of the strip. Example at
        // density 3: the maximum is 240 × 11 = 2640 and the bar starts at 1080 of it.
        progress_bar_hor.setMax(DisplayUtil.dip2px(getActivity(), space) * 11);
        progress_bar_hor.setProgress(screenWidth);

        horRecyclerViewClick();
        /**
         * ProgressBar随recyclerView滚动而移动滚动
         */
        recyclerViewHor.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int distance = getDistance(recyclerView);
                // Adding the scroll offset to the screen width keeps the filled end at the right
                // edge of the visible window.
                progress_bar_hor.setProgress(screenWidth + distance);
            }
        });

        marqueeViewRealTime = (MarqueeViewRealTime) heardView.findViewById(R.id.marqueeViewRealTime);
        // On the first build this list is still empty, so the marquee is started later by
        // getRealTimeTrade.
        if (homePageRealTimeTradeList.size() != 0) {
            marqueeViewRealTime.startWithList(homePageRealTimeTradeList);
        }

        ((TextView) heardView.findViewById(R.id.tv_realTimeMore_homepage)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), RealTimeActivity.class);
                        startActivity(intent);
                    }
                }
        );

    }

    /**
     * viewpager点击事件
     */
    private int mTouchSlop;

    private void viewpagerClick()
    {
        final ViewConfiguration con = ViewConfiguration.get(getActivity());
        mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(con);

        viewpager.setOnTouchListener(new View.OnTouchListener()
        {
            int touchFlag = 0;
            float x = 0;
            float y = 0;

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                switch (ev.getAction()) {
                    //按下的时候开始触发touch事件，也就是一次touch事件的开始
                    case MotionEvent.ACTION_DOWN:
                        // Every new gesture starts out as a possible tap.
                        touchFlag = 0;
                        x = ev.getX();
                        y = ev.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // A touch counts as a tap only if no move cancelled it. The page shown
                        // decides which activity opens, in the same order as homeFragmentList.
                        if (touchFlag == 0) {
                            Intent intent = new Intent();
                            int currentItem = viewpager.getCurrentItem();
                            switch (currentItem) {
                                case 0:
                                    intent.setClass(getActivity(), HomeCategoryActivity.class);
                                    startActivity(intent);
                                    break;
                                case 1:
                                    intent.setClass(getActivity(), HomeWareActivity.class);
                                    startActivity(intent);
                                    break;
                                case 2:
                                    intent.setClass(getActivity(), HomeFormActivity.class);
                                    startActivity(intent);
                                    break;
                            }
                        }
                        break;
                    //移动超过滑动阈值或纵向为主时不算点击
                    case MotionEvent.ACTION_MOVE:
                        final float xDiff = Math.abs(ev.getX() - x);
                        final float yDiff = Math.abs(ev.getY() - y);
                        // A move keeps the tap only while horizontal travel stays under the paging
                        // slop and is not smaller than vertical travel. A longer or mostly
                        // vertical move cancels the tap for the rest of the gesture.
                        if (xDiff < mTouchSlop && xDiff >= yDiff) {
                            touchFlag = 0;
                        } else {
                            touchFlag = -1;
                        }
                        break;
                }
                // Returning false leaves the event to the ViewPager, so swiping between pages
                // still works.
                return false;
            }
        });
    }


    /**
     * 横滚的底部recyclerView点击事件
     */
    private void horRecyclerViewClick()
    {
        homeHorAdapter.setmListener(new HomeHorAdapter.MyItemClickListener()
        {
            @Override
            public void onItemClick(View view, int postion)
            {
                Intent intent = new Intent(getActivity(), ZiXunListActivity.class);
                // Positions follow the fixed order of the channel entries. Positions 4, 5, 7, 8
                // and 9 open ZiXunListActivity with a class id and name, and the others change the
                // target class. Position 6 uses an intent of its own.
                switch (postion)
                {
                    case 0:
                        //仓单
                        if (login != null)
                        {
                            intent.setClass(getActivity(), MyCangDanActivity.class);
                            startActivity(intent);
                        } else
                        {
                            intent.setClass(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        //仓储品牌
                        intent.setClass(getActivity(), StoreBrandActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        //品牌分销
                        intent.setClass(getActivity(), BrandDistributionActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        //最新产品
                        intent.setClass(getActivity(), NewProductActivity.class);
                        // Started for a result so that coming back runs getNewProduct through
                        // onActivityResult.
                        startActivityForResult(intent, HOMEPAGE_TO_NEW);
                        break;
                    case 4:
                        //每日看点
                        classId = "9";
                        className = "每日看点";
                        intent.putExtra("classId", classId);
                        intent.putExtra("className", className);
                        intent.putExtra("isWebview", false);
                        startActivity(intent);

                        break;
                    case 5:
                        //新闻中心
                        classId = "10";
                        className = "新闻中心";
                        intent.putExtra("classId", classId);
                        intent.putExtra("className", className);
                        intent.putExtra("isWebview", false);
                        startActivity(intent);
                        break;
                    case 6:
                        //品种走势
                        Intent intent1 = new Intent(getActivity(), VarietyTrendActivity.class);
                        intent1.putExtra("url", "http://www.market-data.example/trend/apptrend");
                        intent1.putExtra("className", "品种走势");
                        startActivity(intent1);
                        break;
                    case 7:
                        //品种公告
                        classId = "11";
                        className = "品种公告";
                        intent.putExtra("classId", classId);
                        intent.putExtra("className", className);
                        intent.putExtra("isWebview", false);
                        startActivity(intent);
                        break;
                    case 8:
                        //网站公告
                        classId = "1";
                        className = "网站公告";
                        intent.putExtra("classId", classId);
                        intent.putExtra("className", className);
                        intent.putExtra("isWebview", false);
                        startActivity(intent);
                        break;
                    case 9:
                        //知识学堂
                        classId = "2";
                        className = "知识学堂";
                        intent.putExtra("classId", classId);
                        intent.putExtra("className", className);
                        intent.putExtra("isWebview", false);
                        startActivity(intent);
                        break;
                    case 10:
                        intent.setClass(getActivity(), HelpCenterActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    /**
     * 底部ProgressBar滚动距离
     *
     * @param recyclerView
     * @return
     */
    private int getDistance(RecyclerView recyclerView)
    {

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        View firstVisibleView = layoutManager.findViewByPosition(firstVisibleItem);
        layoutManager.findViewByPosition(lastVisibleItem);

        int w2 = firstVisibleView.getWidth();
        // This assumes every channel item has the first one's width. The offset is the start of
        // the first visible item minus how far that item sticks out on the left. Example: width
        // 240, first visible item 2 and right edge 120 give 480 + 120 = 600 px.
        int distance2 = (firstVisibleItem) * w2 - (firstVisibleView.getRight() - w2);

        return distance2;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Login is read again on every resume, so the channel and scan checks see the current
        // state.
        login = comAppApplication.getLogin();
        // The banner turns every 3000 ms only while the fragment is resumed. onPause stops it.
        convenientBanner.startTurning(3000);

        // The unread badge is only fetched when a user id is set.
        if (!TextUtils.isEmpty(DefineUtil.USERID))
        {
            getNotiMessageData();
        }

    }

    @Override
    public void onPause()
    {
        super.onPause();
        convenientBanner.stopTurning();
    }

    public void addView()
    {
        // The transformer is picked by its simple class name inside the library's transforms
        // package. Only DefaultTransformer is listed, so the StackTransformer branch applies only
        // if that name is added. Reflection errors are only logged, and the banner still receives
        // its pages.
        String[] mAnimations = {DefaultTransformer.class.getSimpleName()};

        String transName = mAnimations[0];
        try
        {
            Class cls = Class.forName("com.ToxicBakery.viewpager.transforms." + transName);
            ABaseTransformer transformer = (ABaseTransformer) cls.newInstance();

            convenientBanner.getViewPager().setPageTransformer(true, transformer);
            //StackTransformer时调整滑动速度
            if (transName.equals("StackTransformer"))
            {
                convenientBanner.setScrollDuration(1200);
            }
        } catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e)
        {
            e.printStackTrace();
        } catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }

        convenientBanner.setPages(
                new CBViewHolderCreator<HomeLocalImageHolderView>()
                {
                    @Override
                    public HomeLocalImageHolderView createHolder() {
                        return new HomeLocalImageHolderView();
                    }
                }, baseScroll)
                .setPageIndicator(new int[]{R.mipmap.indicator_focused, R.mipmap.indicator});
    }


    /**
     * 获取首页滚动图
     */
    public void getScroll()
    {
        new XHttpuTools()
        {
            @Override
            public void initViews(String result)
            {

                String msg = JsonUtils.getJsonParam(result, "message");
                String status = JsonUtils.getJsonParam(result, "status");
                String obj = JsonUtils.getJsonParam(result, "obj");

                if (status.equals("1"))
                {
                    List<HomeScroll> homeScrollList = JsonUtils.parseList(obj, HomeScroll.class);
                    if (homeScrollList != null)
                    {
                        for (HomeScroll homeScroll : homeScrollList)
                        {
                            try
                            {
                                // Each picture is saved so the next start can show it from the
                                // database before the network answers.
                                dbUtils.saveOrUpdate(homeScroll);
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }

                        // baseScroll is the same list the banner received in addView. It is
                        // refilled in place and the banner is notified, rather than the banner
                        // being given a new list.
                        baseScroll.clear();
                        baseScroll.addAll(homeScrollList);
                        convenientBanner.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void finished()
            {

            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback)
            {

            }

        }.datePostCheckNoToast(DefineUtil.INDEX_SCROLLPIC, new RequestParams(DefineUtil.INDEX_SCROLLPIC), getActivity());
    }


    public void getData()
    {
        new XNewHttpUtil() {

            @Override
            public void success(int code, String msg, String obj) {
                if (code == 1) {
                    mList.clear();
                    JSONObject jsonObject = JSON.parseObject(obj);
                    //PointProduct  拿出来
                    List<HomePageList> pointProduct = JSON.parseArray(jsonObject.getString("pointProduct"), HomePageList.class);

                    //productList  拿出来
                    List<HomePage> homePage = JSON.parseArray(jsonObject.getString("productList"), HomePage.class);
                    // Directed products come first as their own "定向交易" group, followed by the
                    // regular categories. mList was cleared above, so a refresh replaces the rows
                    // instead of appending to them.
                    List<HomePage> homePages = pointOrNot(pointProduct, homePage);
                    initGroupAndChildList(homePages);
                }
            }

            @Override
            public void successNull() {

            }

            @Override
            public void finished() {
                // Runs after every getData, whether it succeeded or failed. It jumps back to the
                // top and resets the header and status bar to the base red, because the scroll
                // listener only recolours on scroll. The spinner is hidden 500 ms later.
                recyclerView.scrollToPosition(0);
                rlHeadHomeFragment.setBackgroundColor(Color.rgb(194, 27, 34));
                StatusBarCompat.setStatusBarColor(getActivity(), Color.rgb(194, 27, 34));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 500);
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }
        }.datePostNoToast(HomePageUrl.postHomePageCategoryUrl(DefineUtil.USERID));
    }

    private List<HomePage> pointOrNot(List<HomePageList> pointProduct, List<HomePage> homePage) {
        List<HomePage> featuredList = new ArrayList<>();
        // A null or empty part is skipped. If both are empty the result is an empty list, and only
        // the header row remains.
        if (pointProduct != null && pointProduct.size() != 0) {
            HomePage homePage1 = new HomePage();
            for (int i = 0; i < pointProduct.size(); i++) {
                // Directed products are marked "1" and all others "0". The item click passes this
                // value on as "pointUser".
                pointProduct.get(i).setIsAppoint("1");
            }
            homePage1.setCategoryName("定向交易");
            homePage1.setList(pointProduct);
            featuredList.add(homePage1);
        }
        if (homePage != null && homePage.size() != 0) {
            for (int i = 0; i < homePage.size(); i++) {
                if (homePage.get(i).getList() != null && homePage.get(i).getList().size() != 0) {
                    for (int j = 0; j < homePage.get(i).getList().size(); j++) {
                        homePage.get(i).getList().get(j).setIsAppoint("0");
                    }
                }
            }
            featuredList.addAll(homePage);
        }
        return featuredList;
    }

    //数据
    private void initGroupAndChildList(List<HomePage> homePageList) {
        for (int i = 0; i < homePageList.size(); i++) {
            HomePage homePage = homePageList.get(i);
            List<HomePageList> homePageChildList = homePage.getList();
            HomePageList homePageGroup = new HomePageList();
            homePageGroup.setCategoryName(homePage.getCategoryName());
            homePageGroup.setCategoryId(homePage.getCategoryId());
            homePageGroup.setType(1);
            // Values are derived from the category index: the header gets i × 1000 and its cells i
            // × 1000 + j. Example: category 2 gives 2000 for the header and 2000 and 2001 for the
            // cells.
            homePageGroup.setUnId(i*1000);
            homePageGroup.setEmpty(false);
            mList.add(homePageGroup);

            if (homePageChildList != null) {
                //标题
                if (homePageChildList.size() >= 2) {
                    for (int j = 0; j < 2; j++) {
                        HomePageList item = homePageChildList.get(j);
                        item.setType(2);
                        item.setUnId(i*1000+j);
                        mList.add(item);
                    }
                } else if (homePageChildList.size() != 0) {
                    HomePageList item = homePageChildList.get(0);
                    item.setType(2);
                    item.setUnId(i*1000+0);
                    mList.add(item);
                    HomePageList itemEmpty = new HomePageList();
                    itemEmpty.setEmpty(true);
                    itemEmpty.setType(2);
                    itemEmpty.setUnId(i*1000+1);
                    mList.add(itemEmpty);
                }
            }
        }
        homeGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Unregistering only happens when MainActivity.instance is non-null. Otherwise the flag
        // stays true.
        if (MainActivity.instance != null && mReceiverTag == true)
        {
            mReceiverTag = false;
            getActivity().unregisterReceiver(myReceiverLoginStae);
        }

    }

    /**
     * 广播接收者
     */
    private BroadcastReceiver myReceiverLoginStae = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // A "HomeMain" broadcast reloads both the product list and the unread badge.
            getData();
            getNotiMessageData();
        }
    };

    private void getNewProduct()
    {
        // The time is taken before the request but saved, in seconds, only on success. The next
        // call asks for products newer than the saved value. The first call sends an empty string.
        final long millis = System.currentTimeMillis();
        new XHttp() {
            @Override
            public void success(int code, String msg, String obj) {
                if (code == 1) {
                    SharedPreferencesUtils.saveString(getContext(), "dateNew", String.valueOf(millis/1000));
                    int newCount = Integer.parseInt(obj);
                    // New counts are added onto the stored total instead of replacing it.
                    int newCount1 = SharedPreferencesUtils.getInt(getActivity(), "newCount", 0) + newCount;
                    SharedPreferencesUtils.saveInt(getActivity(), "newCount", newCount1);
                    homeHorAdapter.setNewCount(newCount1);
                }
            }

            @Override
            public void successNull(String msg, String obj) {

            }

            @Override
            public void finished() {

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }
        }.datePostNoToast(HomePageUrl.newProductCount(SharedPreferencesUtils.getString(getActivity(), "dateNew", "")));
    }


    @OnClick({R.id.iv_msg_homeFragment, R.id.iv_sao_homeFragment, R.id.rl_input_homeFragment})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_msg_homeFragment:
                //消息
                if (TextUtils.isEmpty(DefineUtil.USERID)) {
                    //未登录
                    intent.setClass(getActivity(), LoginActivity.class);
                } else {
                    intent.setClass(getActivity(), NotiMessageActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.iv_sao_homeFragment:
                //扫一扫
                if (login == null || TextUtils.isEmpty(DefineUtil.USERID)) {
                    //未登录
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    LoginPshUser loginPshUser = login.getPshUser();
                    if (loginPshUser != null) {
                        if (TextUtils.isEmpty(loginPshUser.getUserTName()) || TextUtils.isEmpty(loginPshUser.getUserNumber())) {
                            infoDialog();
                        } else {
                            intent.setClass(getActivity(), QrCodeActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        //未登录
                        intent.setClass(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_input_homeFragment:
                intent.setClass(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
        }

    }

    private void getNotiMessageData()
    {
        new XNewHttpUtil()
        {
            @Override
            public void success(int code, String msg, String obj)
            {
                if (code == 1)
                {
                    List<NotiMessage> notiMessageList = JSON.parseArray(obj, NotiMessage.class);
                    int count = 0;
                    if (notiMessageList != null)
                    {
                        for (int i = 0; i < notiMessageList.size(); i++)
                        {
                            NotiMessage notiMessageItem = notiMessageList.get(i);
                            if (notiMessageItem.getRead() == 0)
                            {
                                count++;
                            }
                        }
                    }

                    // The badge shows when any fetched message has read == 0. Only the first page
                    // of 30 is counted, and a null list hides the badge.
                    if (count == 0)
                    {
                        ivNewNotiHomeFragment.setVisibility(View.GONE);
                    } else
                    {
                        ivNewNotiHomeFragment.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void successNull()
            {

            }

            @Override
            public void finished()
            {

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback)
            {

            }
        }.datePostNoToast(NotiMessageUrl.jpushList(1, 30));
    }

    private void getRealTimeTrade() {
        RequestParams requestParams = new RequestParams(DefineUtil.REAL_TIME_TRADE);
        new XHttp() {
            @Override
            public void success(int code, String msg, String obj) {
                if(code==1){
                    // On success the old list is cleared even if the new one is empty. The marquee
                    // restarts only with a non-empty list.
                    homePageRealTimeTradeList.clear();
                    List<HomePageRealTimeTrade> homePageRealTimeTradeLists = JSON.parseArray(obj, HomePageRealTimeTrade.class);
                    if(homePageRealTimeTradeLists!=null && !homePageRealTimeTradeLists.isEmpty()){
                        homePageRealTimeTradeList.addAll(homePageRealTimeTradeLists);
                       if(marqueeViewRealTime!=null){
                           marqueeViewRealTime.startWithList(homePageRealTimeTradeList);
                       }
                    }
                }
            }

            @Override
            public void successNull(String msg, String obj) {

            }

            @Override
            public void finished()
            {

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback)
            {

            }
        }.datePostNoToast(requestParams);
    }

    public void infoDialog()
    {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage("您的信息尚未完善，请先完善信息");
        dialog.setTitle("提示");
        dialog.setPositiveButton("确认", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                // User type 2 goes to basic information and type 1 to company information. Any
                // other type only closes the dialog.
                if (login.getPshUser().getUserType() == 2)
                {
                    Intent intent = new Intent(getActivity(), BasicInformationActivity.class);
                    startActivity(intent);
                } else if (login.getPshUser().getUserType() == 1)
                {
                    Intent intent = new Intent(getActivity(), CompanyInformationActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The dialog cannot be cancelled, so the confirm button is the only way to close it.
        dialog.setCancelable(false);
        dialog.create().show();
    }
}
