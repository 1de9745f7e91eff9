package com.example.light_year.eventbus;

/**
 * Posted when scanned photos were saved (code 1001), so the Scan tab reloads.
 */
public class ScanImageEvent {

    private final int code;

    public ScanImageEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
