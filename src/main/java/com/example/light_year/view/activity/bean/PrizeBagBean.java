/*
 * Marks a prize bag slot as either a prize or a lottery entry, holding the award record for it.
 */
package com.example.light_year.view.activity.bean;

public class PrizeBagBean {

    public static final int TYPE_PRIZE = 0;
    public static final int TYPE_LOTTERY = 1;


    public int type;// 0.奖品、1.抽奖

    public PushLotteryBean.Extras.Award prize;
}
