/*
 * Holds a reply listing prizes, each with an id, a validity time as Long, a creation time string
 * and a reward.
 */
package com.example.light_year.model.bean;

import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrizeListBean {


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
            /**
             * The reward object is read into PushLotteryBean.Extras.Award, so that class's field
             * mapping decides which reward keys are kept.
             */
            @SerializedName("reward")
            public PushLotteryBean.Extras.Award reward;
            @SerializedName("validTime")
            public Long validTime;
            @SerializedName("createTime")
            public String createTime;

        }

}
