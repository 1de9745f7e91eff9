/*
 * Plain public-field bean for a two-level reply: result is a list of groups, each with a pid,
 * pname and des, and each group holds its own list of navigation entries.
 */
package com.example.light_year.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能列
 */
public class HomeUiBean implements Serializable {

    public int code;
    public boolean success;
    public String message;
    public String timestamp;
    public List<ResultBean> result;

    public static class ResultBean implements Serializable {

        public int pid;
        public String des;
        public String pname;
        public List<HomeNavigationDtoListBean> homeNavigationDtoList;

        public static class HomeNavigationDtoListBean implements Serializable {

            public String picUrl;
            public int code;
            public String configure;
            public String name;
            public String description;
            /**
             * Primitive int, so an entry whose JSON lacks prominent stays 0.
             */
            public int prominent;
        }
    }
}
