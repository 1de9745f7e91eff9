package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of getFraud and reportFraud: the feature's daily counts after the report, in the shape
 * of AdUseCountBean.Result.
 */
public class RiskManagerBean {

        @SerializedName("code")
        public Integer code;
        @SerializedName("result")
        public AdUseCountBean.Result result;
        @SerializedName("success")
        public Boolean success;
        @SerializedName("message")
        public String message;
        @SerializedName("timestamp")
        public Long timestamp;
}
