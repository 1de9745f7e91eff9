/*
 * Maps a pushed lottery message from JSON through Gson, using each @SerializedName as the key. The
 * top-level fields describe the message and its links, and extras holds the award list plus a
 * config giving the draw count and award positions. Boxed Integer fields stay null when their key
 * is missing, so unboxing them without a check can throw.
 */
package com.example.light_year.view.activity.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushLotteryBean {

    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("content_url")
    public String contentUrl;
    @SerializedName("business_type")
    public String businessType;// 业务类型
    @SerializedName("go_to_url")
    public String goToUrl;
    /**
     * Integer rather than int, so an absent show_type reads as null, not 0.
     */
    @SerializedName("show_type")
    public Integer showType;// 展示类型
    @SerializedName("extras")
    public Extras extras;

    public static class Extras {

        @SerializedName("award_list")
        public List<Award> awardList;// 奖品列表
        @SerializedName("award_conf")
        public AwardConf awardConf;// 中奖配置

        /**
         * One award entry mixes prize fields and goods fields in the same object, and any of them
         * may be absent from a given message.
         */
        public static class Award {
            @SerializedName("index")
            public Integer index;// 序号
            @SerializedName("goods_id")
            public Integer goodsId;
            @SerializedName("reward_type")
            public Integer rewardType;//奖励类型
            @SerializedName("goods_day")
            public String goodsDay;
            @SerializedName("reward_name")
            public String rewardName;// 奖品名称
            @SerializedName("reward_icon")
            public String rewardIcon;// 奖品图标
            @SerializedName("original_price")
            public String originalPrice;
            @SerializedName("goods_price")
            public String goodsPrice;
            @SerializedName("rate")
            public Integer rate;
            @SerializedName("goods_name")
            public String goods_name;// 商品名称
            @SerializedName("goods_icon")
            public String goods_icon;// 商品图标
            @SerializedName("validity")
            public Integer validity;// 有效期天数

            public boolean isLottery;// 是否可以抽奖
            public long prizeTime;// 领取奖品时间
            public int id;


            @SerializedName("productId")
            public String productId;// 商品ID
            @SerializedName("goods_num")
            public Integer goodsNum;// 商品数量

            @SerializedName("goods_url")
            public String goodsUrl;// 商品链接


        }

        /**
         * awardIndex lists award positions, with awardNum giving how many draws are allowed.
         */
        public static class AwardConf {
            @SerializedName("award_num")
            public Integer awardNum;// 抽奖次数
            @SerializedName("award_index")
            public List<Integer> awardIndex;// 奖品点位
        }
    }
}
