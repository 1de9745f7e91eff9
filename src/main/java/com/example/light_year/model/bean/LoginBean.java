/*
 * Holds the parsed login reply: the envelope fields wrap one ResultBean that carries the session
 * token, user identifiers, membership and purchase details, invite codes and channel attribution.
 * All fields are boxed or strings, so any key the server leaves out stays null instead of taking a
 * default.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginBean implements Serializable {

        @SerializedName("code")
        public Integer code;
        @SerializedName("result")
        public ResultBean result;
        @SerializedName("success")
        public Boolean success;
        @SerializedName("message")
        public String message;
        @SerializedName("timestamp")
        public String timestamp;

        public static class ResultBean implements Serializable {

            /**
             * Token and identifiers arrive as strings; userId is a String here but an Integer in
             * PayStatusBean.Result, so the two beans read the same key with different types.
             */
            @SerializedName("token")
            public String token;
            @SerializedName("userNum")
            public Integer userNum;
            @SerializedName("userId")
            public String userId;
            @SerializedName("deadTime")
            public String deadTime;
            @SerializedName("cuId")
            public String cuId;
            /**
             * purchaseTime is an Integer here and a String in PayStatusBean.Result.
             */
            @SerializedName("purchaseTime")
            public Integer purchaseTime;
            @SerializedName("repairNum")
            public Integer repairNum;
            @SerializedName("isDisk")
            public Integer isDisk;
            @SerializedName("aid")
            public String aid;
            @SerializedName("inviteCode")
            public String inviteCode;
            @SerializedName("userValType")
            public String userValType;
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

        }
}
