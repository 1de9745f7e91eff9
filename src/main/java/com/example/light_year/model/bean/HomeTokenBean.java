package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of token/get.json, in the code/msg/data envelope where code 0 is success.
 */
public class HomeTokenBean {

        @SerializedName("code")
        public Integer code;
        @SerializedName("msg")
        public String msg;
        @SerializedName("data")
        public Data data;

        public static class Data {

            /**
             * The image-service key handed to this device; remu/error/deepAI.json reports a key
             * that failed, and the next call hands out another one.
             */
            @SerializedName("token")
            public String token;

        }
}
