package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask (com.alipay.sdk); the real one contacts Alipay's servers, which
 * are not reached from here. It answers unpaid (resultStatus "6001") unless a test called
 * setTestPaid(true); then it answers "9000".
 */
public class PayTask {
    private static volatile boolean testPaid;

    /**
     * The activity is ignored here; Alipay's PayTask uses it to open its payment page.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Test hook: whether the next payments succeed; false (the default) leaves them unpaid.
     */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (testPaid) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }
}
