package com.tencent.mm.sdk.openapi;

import android.content.Intent;

/**
 * Stand-in for the legacy WeChat SDK's API (com.tencent.mm.sdk); WeChat billing is not reached
 * from here.
 */
public interface IWXAPI {
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
