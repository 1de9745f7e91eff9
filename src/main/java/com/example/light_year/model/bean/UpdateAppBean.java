/*
 * Holds an app-update check reply: an isUpdate flag, description text, download URL and version
 * string.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateAppBean {

        @SerializedName("code")
        public Integer code;
        @SerializedName("result")
        public Result result;
        @SerializedName("success")
        public Boolean success;
        @SerializedName("message")
        public String message;
        /**
         * Integer, not Long as in several sibling beans, so a value above 2147483647 cannot be
         * read into it.
         */
        @SerializedName("timestamp")
        public Integer timestamp;

        public static class Result {

            @SerializedName("isUpdate")
            public Integer isUpdate;
            @SerializedName("updateDescription")
            public String updateDescription;
            @SerializedName("downUrl")
            public String downUrl;
            @SerializedName("version")
            public String version;

        }

}
