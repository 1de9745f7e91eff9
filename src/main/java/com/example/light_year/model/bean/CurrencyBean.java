/*
 * Plain public-field bean for a reply whose result has the same keys as
 * AnalysisNumericalBean.Result; with primitive fields, an absent number stays 0 and an absent flag
 * stays false.
 */
package com.example.light_year.model.bean;

import java.io.Serializable;

public class CurrencyBean implements Serializable {

    public boolean success;
    public int code;
    public String message;
    public ResultBean result;
    public String timestamp;

    public static class ResultBean implements Serializable {

        public int id;
        public String code;
        public int num1;
        public int num2;
        public String str1;
        public String str2;
        public String str3;
        public String name;
        public String createTime;
        public String updateTime;
    }
}
