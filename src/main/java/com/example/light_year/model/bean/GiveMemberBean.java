/*
 * Holds a reply describing a granted membership gift: its name, an amount and a difference amount,
 * three time strings and a receive status.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiveMemberBean implements Serializable {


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

        /**
         * Also Serializable, so the outer bean stays serializable when result is set.
         */
        public static class Result implements Serializable {

            @SerializedName("giveName")
            public String giveName;
            /**
             * giveNum, giveDiffNum and receiveStatus are boxed, so each is null when the server
             * omits it and must be checked before unboxing.
             */
            @SerializedName("giveNum")
            public Integer giveNum;
            @SerializedName("giveDiffNum")
            public Integer giveDiffNum;
            @SerializedName("giveTime")
            public String giveTime;
            @SerializedName("giveEndTime")
            public String giveEndTime;
            @SerializedName("equityEndTime")
            public String equityEndTime;
            @SerializedName("receiveStatus")
            public Integer receiveStatus;

        }
}
