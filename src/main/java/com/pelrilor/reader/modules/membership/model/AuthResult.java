/*
 * Parses a raw authorization result map. resultStatus is read as is, and the result string is
 * split into &-separated key=value pairs, from which result_code and auth_code are kept. Other
 * keys are ignored, and when result is absent both codes stay null.
 */
package com.pelrilor.reader.modules.membership.model;

import java.util.Map;

/**
 * 支付宝授权结果：result 形如 key=value&key=value，从中取出 result_code 和 auth_code
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // Each pair splits at its first '=', so a value may itself contain '='. Pairs without '='
        // are skipped, and a repeated key keeps its last value.
        for (String pair : result.split("&")) {
            int index = pair.indexOf('=');
            if (index < 0) {
                continue;
            }
            String key = pair.substring(0, index);
            String value = pair.substring(index + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    // 去掉值两端的引号，如 "200" -> 200
    private String removeBrackets(String value) {
        // A value shorter than 2 characters, such as a lone quote, is kept unchanged, as is a
        // value quoted at one end only.
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
