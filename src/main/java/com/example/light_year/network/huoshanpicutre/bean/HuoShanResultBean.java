package com.example.light_year.network.huoshanpicutre.bean;

/**
 * The outcome of one image-processing request. HuoShanHttpUtil fills it, and for the AI service
 * it is also parsed straight from the answer's "data" object ({code, message, data}). The codes are
 * listed on HuoShanHttpUtil.
 */
public class HuoShanResultBean {

    private int code;
    private int status;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The result itself. Images and videos are base64 text without a data: prefix. Which field
     * is set depends on the type: video for 23, 11 and 12, foregroundImage for 10, imgData for 20,
     * returnImg for the rest, and the scores for the photo rating (0 to 1).
     */
    public static class Data {

        private String returnImg;
        private String video;
        private String foregroundImage;
        private String imgData;
        private Double score;
        private Double faceScore;
        private Double meaninglessScore;
        private Double qualityScore;
        private Double sharpnessScore;

        public String getReturnImg() {
            return returnImg;
        }

        public void setReturnImg(String returnImg) {
            this.returnImg = returnImg;
        }

        public String getVideo() {
            return video;
        }

        public String getForegroundImage() {
            return foregroundImage;
        }

        public String getImgData() {
            return imgData;
        }

        public Double getScore() {
            return score;
        }

        public Double getFaceScore() {
            return faceScore;
        }

        public Double getMeaninglessScore() {
            return meaninglessScore;
        }

        public Double getQualityScore() {
            return qualityScore;
        }

        public Double getSharpnessScore() {
            return sharpnessScore;
        }
    }
}
