package pay;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the vendor payment jar's entry (pay.Pay), which is not available here. WeChat
 * billing is not reached, so it pays nothing and only logs the call.
 */
public class Pay {
    private static final String TAG = "Pay";

    public static void startPay(Context context, String json) {
        Log.i(TAG, "startPay: no payment service here");
    }
}
