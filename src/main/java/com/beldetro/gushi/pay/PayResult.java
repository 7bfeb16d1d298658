package com.beldetro.gushi.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The outcome of an Alipay payV2 call, read from the map it returns: resultStatus (for example
 * "9000" paid, "6001" cancelled) and result. A null map or a missing key leaves the value null.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(key, "result")) {
                result = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

}
