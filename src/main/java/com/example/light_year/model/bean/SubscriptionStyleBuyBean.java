/*
 * Holds a reply listing purchasable options; each Result carries display text, price and currency,
 * free-trial and usage numbers, flags for check, show and type, and a productId. All scalar fields
 * are primitives, so any key the server omits stays 0, 0.0 or false rather than null.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubscriptionStyleBuyBean implements Serializable {

        @SerializedName("code")
        public int code;
        /**
         * The list keeps the order of the JSON array; this class does not sort it by the sort
         * field.
         */
        @SerializedName("result")
        public List<Result> result;
        @SerializedName("success")
        public boolean success;
        @SerializedName("message")
        public String message;
        @SerializedName("timestamp")
        public String timestamp;

        public static class Result {

            @SerializedName("userStyle")
            public String userStyle;
            @SerializedName("giveName")
            public String giveName;
            @SerializedName("currency")
            public String currency;
            @SerializedName("freeTime")
            public int freeTime;
            /**
             * price is a float, so a decimal price such as 9.9 is held as the nearest float value
             * and may show extra digits after arithmetic.
             */
            @SerializedName("price")
            public float price;
            /**
             * code here is a String, unlike the int envelope code read from the outer object.
             */
            @SerializedName("code")
            public String code;
            @SerializedName("isCheck")
            public int isCheck;
            @SerializedName("content")
            public String content;
            @SerializedName("subTitle")
            public String subTitle;
            @SerializedName("bundleId")
            public String bundleId;
            @SerializedName("subHead")
            public String subHead;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("sort")
            public int sort;
            @SerializedName("id")
            public int id;
            @SerializedName("isShow")
            public int isShow;
            @SerializedName("flag")
            public int flag;
            @SerializedName("useDay")
            public int useDay;
            @SerializedName("freeNum")
            public int freeNum;
            @SerializedName("name")
            public String name;
            @SerializedName("productId")
            public String productId;
            @SerializedName("purchaseTime")
            public int purchaseTime;
            @SerializedName("tag")
            public String tag;
            @SerializedName("type")
            public int type;

        }
}
