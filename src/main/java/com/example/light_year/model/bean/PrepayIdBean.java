/*
 * Holds the reply that supplies the parameters for starting a client-side payment: app and partner
 * ids, a prepay id, nonce, timestamp, package text and signature, plus the order number and a
 * status. Both levels are Serializable so the bean can be passed whole.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrepayIdBean implements Serializable {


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

            @SerializedName("appid")
            public String appid;
            @SerializedName("partnerid")
            public String partnerid;
            @SerializedName("prepayid")
            public String prepayid;
            @SerializedName("noncestr")
            public String noncestr;
            /**
             * This timestamp belongs to Result and is a separate key from the envelope timestamp
             * above, each read from its own JSON object.
             */
            @SerializedName("timestamp")
            public String timestamp;
            @SerializedName("packageDes")
            public String packageDes;
            @SerializedName("sign")
            public String sign;
            @SerializedName("status")
            public Integer status;
            @SerializedName("outTradeNo")
            public String outTradeNo;

            /**
             * Fields print alphabetically except outTradeNo, which comes last; every string is
             * quoted and status is not.
             */
            @Override
            public String toString() {
                return "Result{" +
                        "appid='" + appid + '\'' +
                        ", noncestr='" + noncestr + '\'' +
                        ", packageDes='" + packageDes + '\'' +
                        ", partnerid='" + partnerid + '\'' +
                        ", prepayid='" + prepayid + '\'' +
                        ", sign='" + sign + '\'' +
                        ", status=" + status +
                        ", timestamp='" + timestamp + '\'' +
                        ", outTradeNo='" + outTradeNo + '\'' +
                        '}';
            }
        }
}
