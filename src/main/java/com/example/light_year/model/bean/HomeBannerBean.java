/*
 * Plain public-field bean for a reply listing banner entries, each with two picture URLs, a name,
 * a configure string, a type number and a typeBourn string.
 */
package com.example.light_year.model.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBannerBean implements Serializable {

    public boolean success;
    public int code;
    public String message;
    public String timestamp;
    public List<ResultBean> result;

    public static class ResultBean implements Serializable {

        public String picUrl;
        public String configure;
        public String name;
        public String typeBourn;
        public int type;
        public String picUrl1;
    }
}
