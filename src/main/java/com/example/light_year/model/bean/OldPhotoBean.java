/*
 * Holds a reply whose status and message wrap a data object with one image string.
 */
package com.example.light_year.model.bean;

import java.io.Serializable;

public class OldPhotoBean {

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean implements Serializable {

        public String image;
    }
}
