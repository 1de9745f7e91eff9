package com.example.light_year.service;

import cn.jpush.android.service.JCommonService;

/**
 * JPush 服务
 */
public class MyJPushService extends JCommonService {
}
