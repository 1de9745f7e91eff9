/*
 * Base RxJava subscriber that reports an optional error message to the view on failure. The
 * constructors take the view, plus an optional message and an error-state flag. onError shows the
 * message only when both the view and a non-empty message are present. onComplete does nothing, so
 * onNext is left to subclasses.
 */
package com.example.light_year.component;

import android.text.TextUtils;

import com.example.light_year.interfaces.IBaseView;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private IBaseView mView;
    private String errorMsg;
    //是否显示错误状态
    private boolean isShowErrorState=false;

    protected CommonSubscriber(IBaseView mView){
        this.mView=mView;
    }

    protected CommonSubscriber(IBaseView mView, String errorMsg){
        this.mView=mView;
        this.errorMsg=errorMsg;
    }

    protected CommonSubscriber(IBaseView mView, String errorMsg,boolean isShowErrorState){
        this.mView=mView;
        this.errorMsg=errorMsg;
        this.isShowErrorState=isShowErrorState;
    }

    protected CommonSubscriber(IBaseView mView,boolean isShowErrorState){
        this.mView=mView;
        this.isShowErrorState=isShowErrorState;
    }


    @Override
    public void onError(Throwable t) {
        if(mView ==null){
            return;
        }

        // An empty string counts as no message. The throwable itself is never shown or rethrown.
        if(errorMsg!=null&&!TextUtils.isEmpty(errorMsg)){
            mView.showErrMsg(errorMsg);
        }
    }

    @Override
    public void onComplete() {
    }

}
