/*
 * Immutable pair of a row's text and an int resource id, set once in the constructor and only read
 * through the getters.
 */
package com.bralavia.chemistrynotesform1_4andrevison.Model;

/**
 * Row data for the forms and topics lists: a description and a resource id, the colour of the
 * row's badge.
 */
public class NotesModel {
    private String description;
    private int imageId;

    public NotesModel(String description, int imageId) {
        this.description = description;
        this.imageId = imageId;
    }

    public String getDescription() {
        return description;
    }

    public int getImageId() {
        return imageId;
    }
}
