/*
 * Carries an image resource id, a type code and a height for one animation list item.
 */
package com.example.light_year.view.activity.bean;

public class AnimationRecyclerBean {

    public int img;
    public int type;

    public int height;
}
