package com.example.light_year.utils;

import java.util.HashMap;
import java.util.SortedMap;

/**
 * A request built by PSEquipmentInfoManager: params are the signed fields (key-sorted, no sign),
 * hashMap is the body that is sent (the same fields plus "sign").
 */
public class GetEquipmentInfoBean {
    private final SortedMap<String, String> params;
    private final HashMap<String, String> hashMap;

    public GetEquipmentInfoBean(SortedMap<String, String> params, HashMap<String, String> hashMap) {
        this.params = params;
        this.hashMap = hashMap;
    }

    public SortedMap<String, String> getParams() {
        return params;
    }

    public HashMap<String, String> getHashMap() {
        return hashMap;
    }
}
