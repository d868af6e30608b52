package com.pritetor.comapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.util.DefineUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * For tests: the backend stand-in (stubs/server, on its data file) on a free port, with the JVM
 * proxy setting pointing the app's requests at it, and a bounded wait for xUtils' callbacks.
 */
public final class Backend {

    public final BackendServer server;

    private Backend(BackendServer server) {
        this.server = server;
    }

    public static Backend start() throws IOException {
        BackendServer server = BackendServer.fromSettings();
        int port = server.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return new Backend(server);
    }

    public void stop() {
        // ButterKnife's click debouncing re-enables clicks from a posted runnable: run it, or the
        // next test's first click is ignored
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Logs the seat in at the stand-in and keeps the session as a login does: DefineUtil.TOKEN and
     * USERID, and the Login held by the application.
     */
    public Login logIn(String seat, String password) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(DefineUtil.LOGIN_IN).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("account=" + URLEncoder.encode(seat, "UTF-8") + "&password="
                    + URLEncoder.encode(password, "UTF-8")).getBytes("UTF-8"));
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                reply.write(buffer, 0, n);
            }
        }
        Login login = JSON.parseObject(reply.toString("UTF-8")).getObject("obj", Login.class);
        DefineUtil.TOKEN = login.getToken();
        DefineUtil.USERID = login.getPshUser().getUserId();
        ((ComAppApplication) RuntimeEnvironment.getApplication()).setLogin(login);
        return login;
    }

    /** Idles the main looper until done holds, for at most 10 s (a cold first test can take more than 5). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !holds(done); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("not done within 10 s", done.getAsBoolean());
    }

    /** A condition on views that a reload is still rebuilding may throw: that counts as not yet. */
    private static boolean holds(BooleanSupplier done) {
        try {
            return done.getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
