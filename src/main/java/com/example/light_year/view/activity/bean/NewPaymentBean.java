/*
 * Wraps a single payment type code behind a getter and setter.
 */
package com.example.light_year.view.activity.bean;

public class NewPaymentBean {

    int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
