package com.example.light_year.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.light_year.interfaces.IBaseView;
import com.example.light_year.interfaces.IPresenter;

/**
 * Base for the app's activities. Subclasses supply the layout, presenter, view setup and data
 * loading. initPresenter may return null, and every presenter call checks for that.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected IPresenter presenter;
    protected Activity mActivity;
    protected Context mContext;
    protected Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContentView(getLayout());
        // Binding happens before initView so bound fields are set when it runs. The binding is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this);
        presenter = initPresenter();
        // A presenter is attached only to an activity that is itself a view.
        if (presenter != null && this instanceof IBaseView) {
            presenter.attachView((IBaseView) this);
        }
        initView();
        // Runs after initView, so values initView reads from the intent are already set.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected abstract int getLayout();
    protected abstract IPresenter initPresenter();
    protected abstract void initView();
    protected abstract void initData();
}
