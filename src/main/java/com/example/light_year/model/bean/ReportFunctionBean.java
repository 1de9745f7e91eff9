package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the remu reports, in the code/msg/data envelope where code 0 is success. data is the
 * number of reports stored so far.
 */
public class ReportFunctionBean {

        @SerializedName("code")
        public Integer code;
        @SerializedName("msg")
        public String msg;
        @SerializedName("data")
        public Integer data;
}
