/*
 * Checks the query parameters CommonInterceptor adds by running it in an OkHttpClient ahead of a
 * second interceptor that records the URL and answers 200 itself, so nothing reaches the network.
 * The first test recomputes the signature from the app key and timestamp and checks the fixed
 * parameters. It then registers a tourist, expects its session key on requests, and checks that
 * SplashActivity keeps the same user. The second test makes the recording interceptor throw a
 * timeout and counts how often the request reached it.
 */
package com.pelrilor.reader.modules.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.pelrilor.reader.Screens;
import com.pelrilor.reader.TestReaderApplication;
import com.pelrilor.reader.modules.base.interceptor.CommonInterceptor;
import com.pelrilor.reader.modules.splash.view.SplashActivity;
import com.pelrilor.reader.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.math.BigInteger;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class SignedRequestTest {

    /** The URL that leaves the app's interceptor, caught before it reaches the network. */
    private static HttpUrl sent() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        HttpUrl[] seen = new HttpUrl[1];
        // Interceptors run in the order added, so the recording one sees the URL after
        // CommonInterceptor has changed it.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonInterceptor(app))
                .addInterceptor(chain -> {
                    seen[0] = chain.request().url();
                    // An empty 200 response is built here so the call completes without a server.
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "")).build();
                }).build();
        // The response is closed at once; only the URL captured in seen[0] is returned.
        client.newCall(new Request.Builder().url(TestReaderApplication.server.url() + "api/book/bookcase?offset=0").build())
                .execute().close();
        return seen[0];
    }

    @Test
    public void requestsAreSignedAndCarryTheSessionOnceRegistered() throws Exception {
        // With the user deleted there is no session, so session_key must be absent.
        UserUtils.delete();
        HttpUrl url = sent();
        String key = url.queryParameter("app_key");
        String timestamp = url.queryParameter("timestamp");
        // The signature is the MD5 of app_key twice followed by the timestamp, as 32 lowercase hex
        // digits. %032x restores the leading zeros that BigInteger drops.
        byte[] md5 = MessageDigest.getInstance("MD5").digest((key + key + timestamp).getBytes(StandardCharsets.UTF_8));
        assertEquals("pelrilor", key);
        assertEquals(String.format("%032x", new BigInteger(1, md5)), url.queryParameter("sig"));
        // The timestamp is in milliseconds and must be within a minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(timestamp)) < 60_000);
        // The request's own offset=0 is kept alongside the added parameters.
        assertEquals("0", url.queryParameter("offset"));
        assertEquals("", url.queryParameter("imei"));
        assertEquals("pelrilor", url.queryParameter("channel"));
        assertEquals("android", url.queryParameter("platform"));
        assertEquals("com.pelrilor.reader", url.queryParameter("packageName"));
        assertEquals("1", url.queryParameter("version"));
        assertNull(url.queryParameter("session_key"));

        Screens.freshTourist();
        String name = UserUtils.getUserName();
        // After freshTourist a session exists, and the interceptor sends the stored session key.
        assertEquals(UserUtils.getUserInfo().getSessionKey(), sent().queryParameter("session_key"));
        // the app's own requests carry it too: the server knows this device only by its session
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash must finish without replacing the registered user, as the unchanged user name
        // shows.
        assertTrue(Screens.waitFor(splash::isFinishing));
        assertEquals(name, UserUtils.getUserName());
    }

    @Test
    public void aRequestThatTimesOutIsNotSentAgainUnsigned() {
        // A single pass shows the timeout reaches the caller as the same IOException with no
        // second attempt.
        int[] sent = new int[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonInterceptor(RuntimeEnvironment.getApplication()))
                .addInterceptor(chain -> {
                    sent[0]++;
                    throw new SocketTimeoutException("timeout");
                }).build();
        try {
            client.newCall(new Request.Builder().url(TestReaderApplication.server.url() + "api/ali/alipay?pay_value=1").build()).execute();
            // fail() runs only if execute returns, which the throwing interceptor prevents.
            fail();
        } catch (IOException expected) {
            assertEquals("timeout", expected.getMessage());
        }
        assertEquals(1, sent[0]);
    }
}
