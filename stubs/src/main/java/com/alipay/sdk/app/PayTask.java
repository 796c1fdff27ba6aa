// Stand-in for Alipay SDK (com.alipay.sdk.app.PayTask). The served alipaysdk-android pays through
// the Alipay app or Alipay's web checkout; here no payment is made: payV2 answers resultStatus
// 6001 (not paid), unless a test has set another status. The last order string given is kept
// (lastOrderInfo), as Alipay's server has it when it tells the app's backend of a payment.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static String resultStatus = "6001";
    public static String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "payment not completed");
        return result;
    }
}
