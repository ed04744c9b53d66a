/*
 * Immutable: the three strings are set once in the constructor and only read through the getters,
 * so one Video can be shared between lists and rows.
 */
package com.bralavia.chemistrynotesform1_4andrevison.Model;

/**
 * One video lesson: its name, the video's URL and a thumbnail URL.
 */
public class Video {
    private String vidName;
    private String vidUrl;
    private String imgUrl;

    public Video(String vidName, String vidUrl, String imgUrl) {
        this.vidName = vidName;
        this.vidUrl = vidUrl;
        this.imgUrl = imgUrl;
    }

    public String getVidName() {
        return vidName;
    }

    public String getVidUrl() {
        return vidUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
