package com.example.light_year.utils;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;

/**
 * WeChat Pay (API v2) helpers for WeixinUtils.wxPay: the client IP, the MD5 request signature and
 * the XML body of the unified order, and the parsing of its XML answer.
 */
public class WeChatField {
    /** Merchant API key of the WeChat Pay signature (placeholder, like the merchant id). */
    private static final String API_KEY = "YOUR_WECHAT_PAY_KEY";

    /** The device's IP address (spbill_create_ip); null without a network. */
    public static String getIPAddress(Context context) {
        return DeviceIdUtil.getIPAddress(context);
    }

    /**
     * WeChat Pay v2 sign: the non-empty parameters other than "sign" in ascending key order as
     * key=value joined with "&", then "&key=" + API key; MD5 of the UTF-8 bytes, upper-case hex.
     */
    public static String getSign(SortedMap<String, String> params) {
        return SignUtils.sign(params, API_KEY).toUpperCase(Locale.ROOT);
    }

    /** The unified-order body: one element per parameter plus sign, inside <xml>. */
    public static String parseString2Xml(SortedMap<String, String> params, String sign) {
        StringBuilder sb = new StringBuilder("<xml>");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            sb.append('<').append(entry.getKey()).append("><![CDATA[").append(entry.getValue())
                    .append("]]></").append(entry.getKey()).append('>');
        }
        sb.append("<sign>").append(sign).append("</sign></xml>");
        return sb.toString();
    }

    /** Reads the child elements of a WeChat Pay <xml> answer into a map (name → text). */
    public static Map<String, String> decodeXml(String content) {
        Map<String, String> map = new HashMap<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(content));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && !"xml".equals(parser.getName())) {
                    map.put(parser.getName(), parser.nextText());
                }
                event = parser.next();
            }
        } catch (Exception e) {
            Loger.e("WeChatField", e.getMessage());
        }
        return map;
    }
}
