/*
 * Plain public-field bean for a reply whose result is one processing-log record: request
 * parameters, a result code and text, start, end and creation times, and a cost time as an int.
 */
package com.example.light_year.model.bean;

import java.io.Serializable;

public class HandleLogBean implements Serializable {

    public boolean success;
    public int code;
    public String message;
    public ResultBean result;
    public String timestamp;

    public static class ResultBean implements Serializable {

        public int id;
        public String bundleId;
        public String createTime;
        public String endTime;
        public int costTime;
        public String requestParam;
        public String esCode;
        public String esResult;
        public int sysType;
        public String uniqueVal;
        public String startTime;
        public String stOaId;
        public String updateTime;
    }
}
