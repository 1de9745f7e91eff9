/*
 * Base view contract through which presenters report an error message.
 */
package com.example.light_year.interfaces;

public interface IBaseView {

    void showErrMsg(String errMsg);

}
