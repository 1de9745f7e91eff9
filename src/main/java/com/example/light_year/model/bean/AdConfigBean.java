/*
 * Holds the parsed reply of an advertising-configuration request: Gson fills the envelope fields
 * (code, success, message, timestamp) from the JSON keys named in each @SerializedName, and the
 * single result object carries the per-app ad settings.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdConfigBean {

        @SerializedName("code")
        public Integer code;
        @SerializedName("result")
        public Result result;
        @SerializedName("success")
        public Boolean success;
        @SerializedName("message")
        public String message;
        @SerializedName("timestamp")
        public Long timestamp;

        public static class Result {

            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("description")
            public String description;
            @SerializedName("izInvite")
            public String izInvite;
            @SerializedName("id")
            public Integer id;
            @SerializedName("advertStrategy")
            public String advertStrategy;
            @SerializedName("advertName")
            public String advertName;
            @SerializedName("bundleId")
            public String bundleId;
            @SerializedName("advertFlag")
            public Integer advertFlag;
            /**
             * Entries reuse AdUseCountBean.Result, so each item is read with the same featureCode,
             * handleNum and limitNum keys as the usage-count reply.
             */
            @SerializedName("advertFraudList")
            public List<AdUseCountBean.Result> advertFraudList;

        }
}
