/*
 * Presenter for MineConstract: it binds a MineConstract.MineView through BasePersenter and
 * implements the contract's getMineData request.
 */
package com.example.light_year.persenter.me;

import com.example.light_year.interfaces.me.MineConstract;
import com.example.light_year.persenter.BasePersenter;

public class MinePersenter extends BasePersenter<MineConstract.MineView> implements MineConstract.Persenter{
    @Override
    public void getMineData() {
    }
}
