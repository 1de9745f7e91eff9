/*
 * Base fragment for the view/presenter pattern. onAttach records the context and host activity.
 * onCreateView inflates the subclass layout, binds views with ButterKnife, swaps in a fresh
 * presenter and calls initView, and onViewCreated then calls initData. onResume attaches the
 * presenter again, and onDestroy detaches it and releases the ButterKnife binding. Resume, pause,
 * hidden-state and visibility-hint events go to the analytics Tracker before the superclass runs.
 */
package com.example.light_year.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.interfaces.IBaseView;
import com.example.light_year.interfaces.IPresenter;

public abstract class BaseFragment<V extends IBaseView, P extends IPresenter> extends Fragment implements IBaseView {

    protected P presenter;
    protected Activity mActivity;
    protected Context mContext;
    protected Unbinder unbinder;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext=context;
        mActivity=getLifecycleActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means layout params on the layout's root are not resolved
        // against a container.
        View view =inflater.inflate(getLayout(),null);
        unbinder= ButterKnife.bind(this,view);
        // A presenter from an earlier view creation, such as after the fragment returns from the
        // back stack, is detached before being replaced, so it stops referring to this fragment.
        if(presenter!=null){
            presenter.detachView();
        }
        // createPresenter may return null; the null checks here, in onResume and in onDestroy let
        // a subclass run without a presenter.
        presenter=createPresenter();
        if(presenter!=null){
            presenter.attachView(this);
        }
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
        if(presenter!=null){
            // attachView runs on every resume as well as in onCreateView, so a presenter sees
            // repeated attach calls with the same view.
            presenter.attachView(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter!=null){
            presenter.detachView();

        }
        if(unbinder!=null){
            unbinder.unbind();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * The host activity.
     */
    protected Activity getLifecycleActivity() {
        // By the time onAttach calls this, the fragment is attached, so getActivity returns the
        // host; subclasses may override it.
        return getActivity();
    }

    protected abstract P createPresenter();
    protected abstract void initData();
    protected abstract int getLayout();
    protected abstract  void initView(View view);
}
