package com.tencent.mm.sdk.openapi;

import android.content.Context;

/**
 * Stand-in for the legacy WeChat SDK's factory (com.tencent.mm.sdk); WeChat billing is not
 * reached from here, so the API it makes never has a result to deliver.
 */
public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        // Here handleIntent always answers false and never calls the handler, unlike the WeChat
        // SDK's API.
        return (intent, handler) -> false;
    }
}
