package com.pelrilor.reader;

import apiserver.ApiServer;

import com.facebook.soloader.SoLoader;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Robolectric picks this up in place of ReaderApplication. Fresco's SoLoader has no native
 * libraries under this host, so it runs in test mode; the API server of stubs/server is started
 * once and the app pointed at it before any model reads the address.
 */
public class TestReaderApplication extends ReaderApplication {

    public static ApiServer server;

    @Override
    public void onCreate() {
        // The application is created again for every test; the static field keeps a single server
        // across them.
        if (server == null) {
            // Port 0 lets the system pick a free port.
            server = ApiServer.start(0);
            // The app finds the server through this property.
            System.setProperty("reader.server", server.url());
        }
        SoLoader.setInTestMode();
        super.onCreate();
        // ButterKnife blocks clicks until a posted runnable runs; a test that ends before the
        // looper runs it would leave every click of the next test blocked.
        try {
            // The field is static, hence the null target. If the field cannot be found, every test
            // fails here at start-up.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
