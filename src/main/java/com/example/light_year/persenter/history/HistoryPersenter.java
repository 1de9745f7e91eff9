/*
 * Presenter for HistoryConstract: it binds a HistoryConstract.HistoryView through BasePersenter
 * and implements the contract's getHistoryData request.
 */
package com.example.light_year.persenter.history;

import com.example.light_year.interfaces.history.HistoryConstract;
import com.example.light_year.persenter.BasePersenter;

public class HistoryPersenter extends BasePersenter<HistoryConstract.HistoryView> implements HistoryConstract.Presenter{
    @Override
    public void getHistoryData() {
    }
}
