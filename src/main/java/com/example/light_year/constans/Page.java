/*
 * Screen ids that HuoShanEvent.getPage switches on to choose a code table.
 */
package com.example.light_year.constans;

public class Page {
    public static final int PAGE_HOME = 0;
    public static final int PAGE_MINE = 1;
    public static final int PAGE_LOTTERY = 2;
    public static final int PAGE_EDIT = 3;
}
