/*
 * Presenter bound to one view type V through attachView and detachView.
 */
package com.example.light_year.interfaces;

public interface IPresenter<V extends IBaseView> {

    void attachView(V view);

    void detachView();

}
