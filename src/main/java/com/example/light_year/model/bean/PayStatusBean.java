/*
 * Holds the reply to a payment-status query. Its Result repeats most of the user fields of
 * LoginBean.ResultBean, minus isDisk and userValType, but reads userId as Integer and purchaseTime
 * as String. Both levels are Serializable and override toString, so logging the outer bean prints
 * every field of the Result on one line.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayStatusBean implements Serializable {

        @SerializedName("code")
        public Integer code;
        @SerializedName("result")
        public Result result;
        @SerializedName("success")
        public Boolean success;
        @SerializedName("message")
        public String message;
        @SerializedName("timestamp")
        public String timestamp;

        public static class Result implements Serializable {

            @SerializedName("token")
            public String token;
            @SerializedName("userNum")
            public Integer userNum;
            /**
             * A numeric string such as "42" still parses into this Integer under Gson, but a
             * non-numeric id makes parsing of the whole reply fail.
             */
            @SerializedName("userId")
            public Integer userId;
            @SerializedName("deadTime")
            public String deadTime;
            @SerializedName("cuId")
            public String cuId;
            @SerializedName("purchaseTime")
            public String purchaseTime;
            @SerializedName("repairNum")
            public Integer repairNum;
            @SerializedName("aid")
            public String aid;
            @SerializedName("inviteCode")
            public String inviteCode;
            @SerializedName("isUser")
            public Integer isUser;
            @SerializedName("appChannel")
            public String appChannel;
            @SerializedName("advertiserId")
            public String advertiserId;
            @SerializedName("vip")
            public String vip;
            @SerializedName("homePage")
            public Integer homePage;
            @SerializedName("masterInviteCode")
            public String masterInviteCode;

            /**
             * Lists fields alphabetically rather than in declaration order; strings are wrapped in
             * single quotes and numbers are not, so a missing userId prints as userId=null and a
             * missing token as token='null'.
             */
            @Override
            public String toString() {
                return "Result{" +
                        "advertiserId='" + advertiserId + '\'' +
                        ", aid='" + aid + '\'' +
                        ", appChannel='" + appChannel + '\'' +
                        ", cuId='" + cuId + '\'' +
                        ", deadTime='" + deadTime + '\'' +
                        ", homePage=" + homePage +
                        ", inviteCode='" + inviteCode + '\'' +
                        ", isUser=" + isUser +
                        ", masterInviteCode='" + masterInviteCode + '\'' +
                        ", purchaseTime='" + purchaseTime + '\'' +
                        ", repairNum=" + repairNum +
                        ", token='" + token + '\'' +
                        ", userId=" + userId +
                        ", userNum=" + userNum +
                        ", vip='" + vip + '\'' +
                        '}';
            }
        }

    /**
     * Embeds result through its toString, so a null result prints result=null; timestamp is quoted
     * because it is a String.
     */
    @Override
    public String toString() {
        return "PayStatusBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", result=" + result +
                ", success=" + success +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }
}
