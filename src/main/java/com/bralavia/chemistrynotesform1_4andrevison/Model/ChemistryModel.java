/*
 * Holds one practical-list entry: a topic title and an int, which the practical fragment fills
 * with colour resource ids. Both values can be changed after construction.
 */
package com.bralavia.chemistrynotesform1_4andrevison.Model;

public class ChemistryModel {
    private String ChemPracTopic;
    private int ChemImgId;


    public ChemistryModel(String chemPracTopic, int chemImgId) {
        ChemPracTopic = chemPracTopic;
        ChemImgId = chemImgId;

    }

    public String getChemPracTopic() {
        return ChemPracTopic;
    }

    public void setChemPracTopic(String chemPracTopic) {
        ChemPracTopic = chemPracTopic;
    }

    public int getChemImgId() {
        return ChemImgId;
    }

    public void setChemImgId(int chemImgId) {
        ChemImgId = chemImgId;
    }
}
