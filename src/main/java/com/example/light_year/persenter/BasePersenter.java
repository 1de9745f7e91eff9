package com.example.light_year.persenter;

import com.example.light_year.interfaces.IBaseView;
import com.example.light_year.interfaces.IPresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base for the MVP presenters. Keeps the attached view and the Rx subscriptions started for it;
 * detachView drops the view and disposes those subscriptions.
 */
public abstract class BasePersenter<V extends IBaseView> implements IPresenter<V> {

    protected V mView;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        // clear, not dispose, so a view attached again can still add subscriptions.
        mCompositeDisposable.clear();
    }

    protected void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }
}
