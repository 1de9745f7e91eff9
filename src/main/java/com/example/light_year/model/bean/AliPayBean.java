/*
 * Holds a payment-order reply parsed from JSON, whose nested Result carries the order number, a
 * content string and a status code. Both levels implement Serializable so the whole bean can pass
 * through Java serialization, and their toString methods chain so printing the outer bean also
 * prints the Result.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AliPayBean implements Serializable {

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

        public static class Result implements Serializable{

            @SerializedName("outTradeNo")
            public String outTradeNo;
            @SerializedName("content")
            public String content;
            @SerializedName("status")
            public Integer status;

            @Override
            public String toString() {
                return "Result{" +
                        "content='" + content + '\'' +
                        ", outTradeNo='" + outTradeNo + '\'' +
                        ", status=" + status +
                        '}';
            }
        }

    /**
     * Calls Result.toString through string concatenation; a null result prints as result=null
     * rather than throwing.
     */
    @Override
    public String toString() {
        return "AliPayBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", result=" + result +
                ", success=" + success +
                ", timestamp=" + timestamp +
                '}';
    }
}
