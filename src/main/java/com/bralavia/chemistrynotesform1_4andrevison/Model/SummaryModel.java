/*
 * Holds a summary entry: a topic, a URL for the summary, and an image URL, all settable.
 */
package com.bralavia.chemistrynotesform1_4andrevison.Model;

public class SummaryModel {
    private String sumTopic;
    private String sumUrl;
    private String imgUrl;

    /**
     * Leaves all three fields null, so readers must handle null until the setters run.
     */
    public SummaryModel() {
    }

    public SummaryModel(String sumTopic, String sumUrl, String imgUrl) {
        this.sumTopic = sumTopic;
        this.sumUrl = sumUrl;
        this.imgUrl = imgUrl;
    }

    public String getSumTopic() {
        return sumTopic;
    }

    public void setSumTopic(String sumTopic) {
        this.sumTopic = sumTopic;
    }

    public String getSumUrl() {
        return sumUrl;
    }

    public void setSumUrl(String sumUrl) {
        this.sumUrl = sumUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
