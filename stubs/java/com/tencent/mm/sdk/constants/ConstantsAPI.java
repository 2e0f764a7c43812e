package com.tencent.mm.sdk.constants;

/**
 * Stand-in for the legacy WeChat SDK's constants (com.tencent.mm.sdk); WeChat billing is not
 * reached from here.
 */
public final class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
