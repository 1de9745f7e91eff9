/*
 * Holds a task reply: status and message wrap a Data object with the task id, state, progress,
 * result image, type, return type and three times.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZuoTangBean implements Serializable {


        @SerializedName("data")
        public Data data;
        @SerializedName("message")
        public String message;
        @SerializedName("status")
        public Integer status;

        public static class Data implements Serializable {

            @SerializedName("task_id")
            public String taskId;
            @SerializedName("state")
            public Integer state;
            @SerializedName("progress")
            public Integer progress;
            @SerializedName("image")
            public String image;
            /**
             * The three times are snake_case keys mapped to Integer fields, so each stays null
             * when absent and cannot hold values above 2147483647.
             */
            @SerializedName("created_at")
            public Integer createdAt;
            @SerializedName("processed_at")
            public Integer processedAt;
            @SerializedName("completed_at")
            public Integer completedAt;
            @SerializedName("type")
            public String type;
            @SerializedName("return_type")
            public Integer returnType;

        }
}
