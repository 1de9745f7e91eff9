/*
 * Holds a reply whose result is one generic numeric record: an id, a code and name, two integer
 * slots and three string slots, plus creation and update times kept as raw strings.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

public class AnalysisNumericalBean {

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

            /**
             * id is a boxed Long, so it is null when absent; CurrencyBean.ResultBean maps the same
             * field names with primitives instead.
             */
            @SerializedName("id")
            public Long id;
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
            @SerializedName("num1")
            public Integer num1;
            @SerializedName("num2")
            public Integer num2;
            @SerializedName("str1")
            public String str1;
            @SerializedName("str2")
            public String str2;
            @SerializedName("str3")
            public String str3;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("updateTime")
            public String updateTime;

        }
}
