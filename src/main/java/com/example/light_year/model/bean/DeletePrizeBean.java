package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of useUserReward. result is the id of the reward that was used.
 */
public class DeletePrizeBean {

        @SerializedName("code")
        public Integer code;
        @SerializedName("result")
        public Integer result;
        @SerializedName("success")
        public Boolean success;
        @SerializedName("message")
        public String message;
        @SerializedName("timestamp")
        public Long timestamp;
}
