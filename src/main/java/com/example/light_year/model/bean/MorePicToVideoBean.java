package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Uses a code/msg/data envelope, where code 0 is success. data is how many multi-picture videos
 * the user has made.
 */
public class MorePicToVideoBean {

        @SerializedName("code")
        public Integer code;
        @SerializedName("msg")
        public String msg;
        @SerializedName("data")
        public Integer data;
}
