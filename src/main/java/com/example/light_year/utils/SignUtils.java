package com.example.light_year.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;

/**
 * The signature every backend request carries in its "sign" field.
 *
 * Algorithm:
 * 1. Take the entries of the map in its key order (callers pass a TreeMap, so keys ascend by
 *    String.compareTo), leaving out the key "sign" and every entry whose value is null or "".
 *    (Gson drops null values from the body, so the server never sees them.)
 * 2. Join them as key=value with "&": "appKey=picPlatform&bundleId=...&timestamp=...".
 * 3. Append "&key=" + SIGN_KEY.
 * 4. sign = MD5 of the UTF-8 bytes of that string, as 32 lowercase hex characters.
 */
public class SignUtils {
    /** Shared secret of the request signature; the backend checks the sign with the same key. */
    public static final String SIGN_KEY = "light_year_local_sign_key";

    public static String getRequestSign(SortedMap<String, String> params) {
        return sign(params, SIGN_KEY);
    }

    /**
     * Steps 1 to 4 above with the given key; WeChatField signs WeChat Pay requests the same way.
     */
    static String sign(SortedMap<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = entry.getValue();
            if ("sign".equals(entry.getKey()) || value == null || value.isEmpty()) {
                continue;
            }
            sb.append(entry.getKey()).append('=').append(value).append('&');
        }
        sb.append("key=").append(key);
        return md5(sb.toString());
    }

    /** MD5 of the UTF-8 bytes as lowercase hex. */
    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
