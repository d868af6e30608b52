package com.pritetor.comapp.Activity;

import com.pritetor.comapp.url.SettingUrl;

import org.xutils.http.RequestParams;

/**
 * 帮助中心 from the home channel strip: the help entries (SETTING_HELP), listed and opened as the
 * articles of ZiXunListActivity are.
 */
public class HelpCenterActivity extends ZiXunListActivity {

    @Override
    public void initView() {
        getIntent().putExtra("className", "帮助中心");
        super.initView();
    }

    @Override
    protected RequestParams listParams(int page) {
        return SettingUrl.postHelpUrl(String.valueOf(PAGE_SIZE), String.valueOf(page));
    }
}
