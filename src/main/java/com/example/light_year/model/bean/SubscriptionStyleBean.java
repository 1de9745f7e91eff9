/*
 * Plain public-field bean for a reply whose result records one user's home style for a bundle,
 * with ids and creation and update times.
 */
package com.example.light_year.model.bean;

import java.io.Serializable;

/**
 * 会员风格
 */
public class SubscriptionStyleBean implements Serializable {

    public boolean success;
    public int code;
    public String message;
    public ResultBean result;
    public String timestamp;

    public static class ResultBean implements Serializable {

        public int id;
        public String bundleId;
        public int userId;
        public String homeStyle;
        public String createTime;
        public String updateTime;
    }
}
