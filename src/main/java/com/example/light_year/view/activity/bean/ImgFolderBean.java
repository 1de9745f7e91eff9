package com.example.light_year.view.activity.bean;

/**
 * One image folder of the gallery for the picker's folder popup: folder path, display name,
 * first image (the thumbnail) and image count.
 */
public class ImgFolderBean {

    private String dir;
    private String name;
    private String fistImgPath;
    private int count;

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFistImgPath() {
        return fistImgPath;
    }

    public void setFistImgPath(String fistImgPath) {
        this.fistImgPath = fistImgPath;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
