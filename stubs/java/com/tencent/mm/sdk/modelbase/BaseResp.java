package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the legacy WeChat SDK's response (com.tencent.mm.sdk); WeChat billing is not
 * reached from here, so none is ever delivered.
 */
public abstract class BaseResp {
    public int errCode;

    public abstract int getType();
}
