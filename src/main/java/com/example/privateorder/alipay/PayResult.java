package com.example.privateorder.alipay;

import java.util.Map;

/**
 * Alipay pay result, read from the map PayTask.payV2 returns (keys resultStatus, result, memo).
 * resultStatus is "9000" when paid; "8000", "4000", "5000", "6001", "6002" and "6004" are the
 * other answers the pay screens tell apart.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null.
        if (rawResult == null) {
            return;
        }
        // A missing key gives null, so getResultStatus can return null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
