package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the user has already had the trial offer. isTrial "1" means used, "0" not yet, the same
 * values the app keeps under the "isTrial" key.
 */
public class UserTrialBean {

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

            @SerializedName("isTrial")
            public String isTrial;
            @SerializedName("productId")
            public String productId;

        }
}
