/*
 * Mine-page MVP contract: a presenter with getMineData, bound through IPresenter to a view
 * notified by HistoryDataReturn.
 */
package com.example.light_year.interfaces.me;

import com.example.light_year.interfaces.IBaseView;
import com.example.light_year.interfaces.IPresenter;

public interface MineConstract {

    interface MineView extends IBaseView {

        void HistoryDataReturn();

    }

    interface Persenter extends IPresenter<MineView> {

        void getMineData();
    }

}
