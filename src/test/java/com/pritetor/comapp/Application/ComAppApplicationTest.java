/*
 * Checks, from outside, the setup that ComAppApplication performs at start. This covers the launch
 * flag, xUtils' application, the device number taken from ANDROID_ID, LoadSir's default callbacks,
 * SmartRefreshLayout's default header, and reInitApp's restart. Each test works on the application
 * Robolectric created from the manifest. The LoadSir test wraps a plain view in a FrameLayout so
 * the callback views can be looked up through that parent.
 */
package com.pritetor.comapp.Application;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.pritetor.comapp.Activity.LaunchActivity;
import com.pritetor.comapp.CallBack.ErrorCallback;
import com.pritetor.comapp.R;
import com.pritetor.comapp.util.DefineUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * ComAppApplication runs as the manifest's application class, so Robolectric has already called
 * its onCreate when each test starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ComAppApplicationTest {

    @Test
    public void onCreateSetsUpTheAppState() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof ComAppApplication);
        assertTrue(DefineUtil.IS_LAUNCH);
        // xUtils keeps the first application it is given; every test's application is a ComAppApplication.
        assertTrue(x.app() instanceof ComAppApplication);

        // The push device number is the device's id, read again on each start.
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        application.onCreate();
        assertEquals("9774d56d682e549c", DefineUtil.DEVICE_NUM);
    }

    @Test
    public void loadSirShowsTheAppsCallbacksWithLoadingFirst() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View content = new View(RuntimeEnvironment.getApplication());
        parent.addView(content);

        final List<View> reloads = new ArrayList<>();
        // reloads collects the views passed to onReload, so its size counts the taps that reached
        // a reload.
        LoadService loadService = LoadSir.getDefault().register(content, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reloads.add(v);
            }
        });

        // LoadingCallback is the default: its spinner runs over the hidden content, and a tap on
        // it is no reload.
        View spinner = parent.findViewById(R.id.spinnerImageViewWaitting);
        assertNotNull(spinner);
        assertTrue(((AnimationDrawable) spinner.getBackground()).isRunning());
        // While loading, the content is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, content.getVisibility());
        ((View) spinner.getParent()).performClick();
        assertEquals(0, reloads.size());

        // After switching to ErrorCallback, one tap on the failure view's parent reaches onReload.
        loadService.showCallback(ErrorCallback.class);
        View failed = parent.findViewById(R.id.ll_truckFailed);
        assertNotNull(failed);
        ((View) failed.getParent()).performClick();
        assertEquals(1, reloads.size());

        // showSuccess brings the content back and removes the error layout from the parent.
        loadService.showSuccess();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(null, parent.findViewById(R.id.ll_truckFailed));
    }

    @Test
    public void everySmartRefreshLayoutGetsTheClassicsHeader() {
        SmartRefreshLayout layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication());
        // A layout built in code with no header set still gets ClassicsHeader as its first child,
        // so a default header is applied to every instance.
        assertTrue(layout.getChildAt(0) instanceof ClassicsHeader);
    }

    @Test
    public void reInitAppRestartsFromLaunchActivity() {
        // Marks the app as killed, so the NORMAL check at the end shows that launching resets it.
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_KILLED;
        Application application = RuntimeEnvironment.getApplication();

        ComAppApplication.reInitApp(application);

        Intent intent = shadowOf(application).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), intent.getComponent().getClassName());
        // NEW_TASK is required to start an activity from an application context, and CLEAR_TASK
        // drops the old back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        // Setting up LaunchActivity from that Intent is what puts APP_STATUS back to normal.
        Robolectric.buildActivity(LaunchActivity.class, intent).setup();
        assertEquals(ComAppApplication.APP_STATUS_NORMAL, ComAppApplication.APP_STATUS);
    }
}
