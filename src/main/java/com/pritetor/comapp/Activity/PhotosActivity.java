/*
 * Swipeable gallery that shows the images listed in the "imageUrls" extra, starting at the page
 * given by "index". initView copies the URLs into mList and configures a non-looping
 * ConvenientBanner with centred page dots. It creates one PhotoViewHolderView per page. Closing
 * fades out through the overridden finish.
 */
package com.pritetor.comapp.Activity;

import android.os.Build;
import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.HolderView.PhotoViewHolderView;
import com.pritetor.comapp.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看图片界面
 */
public class PhotosActivity extends BaseActivity {
    private int index;
    ConvenientBanner bannerImage;
    private List<String> mList;
    private String[] imageUrls;

    @Override
    public void initView() {
        setContentView(R.layout.activity_photos);
        ButterKnife.bind(this);
        // The black status bar is set only above KitKat, that is, on API 20 and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black));
        }
        mList = new ArrayList<>();
        index = getIntent().getIntExtra("index", 0);
        imageUrls = getIntent().getStringArrayExtra("imageUrls");
        // A missing array leaves mList empty, so the banner gets no pages.
        if (imageUrls != null) {
            for (int i = 0; i < imageUrls.length; i++) {
                mList.add(imageUrls[i]);
            }
        }
        //设置显示效果
        bannerImage.setCanLoop(false);
        bannerImage.setPageIndicator(new int[]{R.mipmap.store_normal, R.mipmap.store_checked});
        bannerImage.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        bannerImage.setPages(new CBViewHolderCreator<PhotoViewHolderView>() {
            @Override
            public PhotoViewHolderView createHolder() {
                return new PhotoViewHolderView();
            }
        }, mList);

        // Runs after setPages so the position refers to the pages just loaded; without an "index"
        // extra, the first page (0) is shown.
        bannerImage.setcurrentitem(index);
    }

    @Override
    public void truckFailedClick() {

    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * 关闭界面动画
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.umeng_socialize_fade_in, R.anim.umeng_socialize_fade_out);
    }
}
