package com.example.light_year.model.bean;

/**
 * Answer of the black-and-white colouring service: the address of the coloured image.
 */
public class BlackImgBean {

    private String output_url;

    public String getOutput_url() {
        return output_url;
    }

    public void setOutput_url(String output_url) {
        this.output_url = output_url;
    }
}
