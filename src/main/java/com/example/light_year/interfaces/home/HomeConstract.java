/*
 * Home screen MVP contract. The presenter takes the same four request values (appKey, bundleId,
 * sign, timestamp) for both UI and banner data. The view receives the results as a HomeUiBean and
 * a HomeBannerBean, and the presenter is bound to it through IPresenter.
 */
package com.example.light_year.interfaces.home;

import com.example.light_year.interfaces.IBaseView;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.model.bean.HomeBannerBean;
import com.example.light_year.model.bean.HomeUiBean;

public interface HomeConstract {

    interface View extends IBaseView {

        void homeBannerData(HomeBannerBean bannerBean);

        void homeUiData(HomeUiBean uiBean);

    }
     interface Presenter extends IPresenter<HomeConstract.View> {

        void getHomeUIData(String appKey, String bundleId, String sign, String timestamp);

        void getHomeBannerData(String appKey, String bundleId, String sign, String timestamp);

    }

}
