/*
 * Drives XHttpuTools against a loopback HttpServer that records each request as its URI and body,
 * and always answers REPLY, an envelope whose status is "0". Each test builds a recorder whose
 * callbacks append their names to calls, fires a request, then polls with awaitFinished until
 * "finished" is logged. Between polls it idles the Robolectric main looper so posted callbacks
 * run. setUp points the http.proxy properties at the server and tearDown clears them, so no other
 * test inherits the routing.
 */
package com.pritetor.comapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.pritetor.comapp.url.LoginUrl;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Requests keep DefineUtil's host; the JVM proxy setting sends them to a server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class XHttpuToolsTest {

    private static final String REPLY = "{\"status\":\"0\",\"message\":\"密码错误\",\"obj\":null}";

    private HttpServer server;
    /**
     * Written on the server's handler thread and read by the test thread, hence the synchronized
     * wrapper; calls is likewise appended by callbacks while awaitFinished polls it.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 takes a free port; getAddress() then gives the one bound, which useProxy hands to
        // the proxy setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Through a proxy the request line carries the absolute URL, so the recorded URI
            // includes the host and query that the first test compares.
            requests.add(exchange.getRequestURI() + " " + read(exchange.getRequestBody()));
            byte[] body = REPLY.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        useProxy(server.getAddress().getPort());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void bodyGoesToInitViewsThenFinished_checkToastsMessageOfAFailedStatus() throws Exception {
        recorder().datePost(DefineUtil.LOGIN_IN, LoginUrl.postLonginUrl("a1", "pw", "1", "dev"), activity);
        awaitFinished();
        assertEquals("http://www.trade-platform.example/index.php?mod=user&act=login "
                + "account=a1&password=pw&accountType=1&deviceNumber=dev", requests.get(0));
        assertEquals("initViews " + REPLY, calls.get(0));
        assertEquals("finished", calls.get(1));
        // datePost passes the body on without looking at its status, so the failed status raises
        // no toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        // Cleared so that awaitFinished waits for this request's own finished call, not the first
        // one's.
        calls.clear();
        // The url argument is only a label: the request goes where the params point.
        recorder().datePostCheck("", LoginUrl.postLonginUrl("a1", "pw", "1", "dev"), activity);
        awaitFinished();
        assertTrue(requests.get(1).startsWith("http://www.trade-platform.example/index.php?mod=user&act=login "));
        // Unlike datePost, datePostCheck toasts the message of the reply's failed status.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedConnectionReachesFailureInitViews() throws Exception {
        int closedPort;
        // Bind a free port and close it at once, so nothing listens there and the proxied
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        useProxy(closedPort);
        recorder().datePost(DefineUtil.CARTLIST, activity);
        awaitFinished();
        assertEquals("failureInitViews", calls.get(0));
        // finished must come last, after the failure callback; any entries in between are not
        // checked.
        assertEquals("finished", calls.get(calls.size() - 1));
    }

    private XHttpuTools recorder() {
        return new XHttpuTools() {
            @Override
            public void initViews(String result) {
                calls.add("initViews " + result);
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                calls.add("failureInitViews");
            }

            @Override
            public void finished() {
                calls.add("finished");
            }
        };
    }

    private void awaitFinished() throws InterruptedException {
        // 250 rounds of 20 ms bound the wait at about 5 s, as the assertion message says.
        for (int i = 0; i < 250 && !calls.contains("finished"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no callback within 5 s", calls.contains("finished"));
    }

    private static void useProxy(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
