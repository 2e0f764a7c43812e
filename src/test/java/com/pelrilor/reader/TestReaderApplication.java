package com.pelrilor.reader;

import apiserver.ApiServer;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric picks this up in place of ReaderApplication. Fresco's SoLoader has no native
 * libraries under this host, so it runs in test mode; the API server of stubs/server is started
 * once and the app pointed at it before any model reads the address.
 */
public class TestReaderApplication extends ReaderApplication {

    public static ApiServer server;

    @Override
    public void onCreate() {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("reader.server", server.url());
        }
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
