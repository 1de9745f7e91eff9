/*
 * Fetches the home screen's banner data and UI data for a HomeConstract.View. Both methods build
 * the same five-entry sorted parameter map, with the token fixed to "login". Each method
 * serializes that map into a JSON request body and posts it through HttpManger's API. Each
 * response goes to a view callback, homeBannerData or homeUiData, and errors go to
 * CommonSubscriber's default handling. The subscriptions are registered with addSubscribe from
 * BasePersenter. mView must be attached before either call, since both the subscriber and the
 * callbacks use it.
 */
package com.example.light_year.persenter.home;

import com.example.light_year.component.CommonSubscriber;
import com.example.light_year.interfaces.home.HomeConstract;
import com.example.light_year.model.HttpManger;
import com.example.light_year.model.bean.HomeBannerBean;
import com.example.light_year.model.bean.HomeUiBean;
import com.example.light_year.persenter.BasePersenter;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.RxUtils;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomePresenter extends BasePersenter<HomeConstract.View> implements HomeConstract.Presenter{

    @Override
    public void getHomeBannerData(String appKey, String bundleId, String sign, String timestamp) {
        // A TreeMap keeps its keys in alphabetical order, so the entries iterate as appKey,
        // bundleId, sign, timestamp, token whatever the insertion order.
        SortedMap<String,String> params = new TreeMap<String,String>();
        params.put("appKey", appKey);
        params.put("bundleId",bundleId);
        params.put("sign",sign);
        params.put("timestamp",timestamp);
        // The token is the literal "login", not a caller value, and sign arrives from the caller
        // ready-made; nothing is signed here.
        params.put("token","login");
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        addSubscribe(HttpManger.getMyApi().getBannerData(body)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HomeBannerBean>(mView) {
                    @Override
                    public void onNext(HomeBannerBean bean) {
                        // Hands the parsed banner bean straight to the view, with no check on its
                        // content.
                        mView.homeBannerData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Delegates to CommonSubscriber, which was built with mView, so error
                        // reporting is left to that shared subscriber.
                        super.onError(e);
                    }
                }));

    }

    @Override
    public void getHomeUIData(String appKey, String bundleId,String sign, String timestamp) {
        // Same request shape as getHomeBannerData; only the endpoint (getHomeData) and the
        // response bean type differ.
        SortedMap<String,String> params = new TreeMap<String,String>();

        params.put("appKey",appKey);
        params.put("bundleId",bundleId);
        params.put("sign",sign);
        params.put("timestamp",timestamp);
        params.put("token","login");
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        addSubscribe(HttpManger.getMyApi().getHomeData(body)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HomeUiBean>(mView) {
                    @Override
                    public void onNext(HomeUiBean bean) {
                        // Passes the parsed UI bean to the view unchanged.
                        mView.homeUiData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }
}
