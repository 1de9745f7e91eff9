/*
 * Holds the parsed reply of a usage-count request, where result is a JSON array and each element
 * pairs a feature code and name with a handled count and a limit.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdUseCountBean {

        @SerializedName("code")
        public Integer code;
        @SerializedName("result")
        public List<Result> result;
        @SerializedName("success")
        public Boolean success;
        @SerializedName("message")
        public String message;
        @SerializedName("timestamp")
        public Long timestamp;

        public static class Result {

            @SerializedName("id")
            public Integer id;
            @SerializedName("featureCode")
            public String featureCode;
            @SerializedName("featureName")
            public String featureName;
            /**
             * Boxed Integer stays null when the key is absent, so unboxing it to compare with
             * limitNum would throw.
             */
            @SerializedName("handleNum")
            public Integer handleNum;
            @SerializedName("limitNum")
            public Integer limitNum;

        }
}
