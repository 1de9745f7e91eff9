package com.example.light_year.eventbus;

/**
 * Result of one processing run (code 1002). status is 2001 success, 2002 failure, 2003 no face,
 * 2004 face out of frame; id is the history row, processId the run that was started.
 */
public class ProcessImageEvent {

    private final int code;
    private String processId;
    private long id;
    private int type;
    private int subType;
    private int status;

    public ProcessImageEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ProcessImageEvent{" +
                "code=" + code +
                ", processId='" + processId + '\'' +
                ", id=" + id +
                ", type=" + type +
                ", subType=" + subType +
                ", status=" + status +
                '}';
    }
}
