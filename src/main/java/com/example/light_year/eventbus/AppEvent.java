package com.example.light_year.eventbus;

/**
 * App-wide EventBus message identified by its code: 102 data cleared, 103 daily task done,
 * 104/105 return from the result page, 106 process page left without paying, 107 gift membership
 * received.
 */
public class AppEvent {

    private final int code;

    public AppEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
