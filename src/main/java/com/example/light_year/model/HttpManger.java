package com.example.light_year.model;

import com.example.light_year.model.api.HomeApi;
import com.example.light_year.network.NetUtil;

/**
 * The presenters' way to the app backend; the same HomeApi as NetUtil's.
 */
public class HttpManger {

    public static HomeApi getMyApi() {
        return NetUtil.getHomeApi();
    }
}
