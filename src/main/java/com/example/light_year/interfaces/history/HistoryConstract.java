/*
 * History MVP contract: a presenter with getHistoryData, bound through IPresenter to a view
 * notified by HistoryDataReturn.
 */
package com.example.light_year.interfaces.history;

import com.example.light_year.interfaces.IBaseView;
import com.example.light_year.interfaces.IPresenter;

public interface HistoryConstract {

    interface HistoryView extends IBaseView {

        void HistoryDataReturn();

    }

    interface Presenter extends IPresenter<HistoryView> {

        void getHistoryData();
    }

}
