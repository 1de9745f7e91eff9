/*
 * Holds the reply to saving a prize: one Result with an id, validity and creation times, and a
 * nested Reward whose own fields describe the prize.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

public class SavePrizeBean {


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

            @SerializedName("id")
            public Integer id;
            /**
             * Unlike PrizeListBean, the reward here is read into the local Reward class.
             */
            @SerializedName("reward")
            public Reward reward;
            @SerializedName("validTime")
            public Long validTime;
            @SerializedName("createTime")
            public String createTime;

            public static class Reward {

                @SerializedName("productId")
                public String productId;
                @SerializedName("validity")
                public Integer validity;
                @SerializedName("prizeTime")
                public Long prizeTime;
                @SerializedName("rate")
                public Integer rate;
                @SerializedName("reward_icon")
                public String rewardIcon;
                @SerializedName("reward_name")
                public String rewardName;
                @SerializedName("goods_id")
                public Integer goodsId;
                @SerializedName("goods_url")
                public String goodsUrl;
                @SerializedName("index")
                public Integer index;
                @SerializedName("reward_type")
                public Integer rewardType;

            }
        }

}
