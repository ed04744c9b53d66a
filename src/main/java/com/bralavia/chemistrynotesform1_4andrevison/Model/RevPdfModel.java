/*
 * Holds one topical-paper entry: a display title and two bare file names, one for the question
 * document and one for its answer document. The topical fragment passes names such as 13.pdf and
 * 13A.pdf, not paths. Every field can be replaced through its setter.
 */
package com.bralavia.chemistrynotesform1_4andrevison.Model;

public class RevPdfModel {
    private String NameTitle;
    private String Topic_doc_name;
    private String Answer_doc_name;

    public RevPdfModel(String nameTitle, String topic_doc_name, String answer_doc_name) {
        NameTitle = nameTitle;
        Topic_doc_name = topic_doc_name;
        Answer_doc_name = answer_doc_name;
    }

    public String getNameTitle() {
        return NameTitle;
    }

    public void setNameTitle(String nameTitle) {
        NameTitle = nameTitle;
    }

    public String getTopic_doc_name() {
        return Topic_doc_name;
    }

    public void setTopic_doc_name(String topic_doc_name) {
        Topic_doc_name = topic_doc_name;
    }

    public String getAnswer_doc_name() {
        return Answer_doc_name;
    }

    public void setAnswer_doc_name(String answer_doc_name) {
        Answer_doc_name = answer_doc_name;
    }
}
