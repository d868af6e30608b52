package com.pritetor.comapp.Activity;

/**
 * The mine tab's 平台仓单 entry: PlatformDetailActivity, the screen of that title.
 */
public class PlatformActivity extends PlatformDetailActivity {
}
