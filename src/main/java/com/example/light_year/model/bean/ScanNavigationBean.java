/*
 * Holds a reply listing navigation entries with the same keys as HomeUiBean's
 * HomeNavigationDtoListBean: code, picUrl, configure, name, description and prominent.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScanNavigationBean {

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

            /**
             * code and prominent are primitive ints, so missing keys stay 0.
             */
            @SerializedName("code")
            public int code;
            @SerializedName("picUrl")
            public String picUrl;
            @SerializedName("configure")
            public String configure;
            @SerializedName("name")
            public String name;
            @SerializedName("description")
            public String description;
            @SerializedName("prominent")
            public int prominent;

            /**
             * Quotes code although it is an int, so code 3 prints as code='3', while prominent 1
             * prints unquoted as prominent=1; the other fields follow in alphabetical order.
             */
            @Override
            public String toString() {
                return "Result{" +
                        "code='" + code + '\'' +
                        ", configure='" + configure + '\'' +
                        ", description='" + description + '\'' +
                        ", name='" + name + '\'' +
                        ", picUrl='" + picUrl + '\'' +
                        ", prominent=" + prominent +
                        '}';
            }
        }

}
