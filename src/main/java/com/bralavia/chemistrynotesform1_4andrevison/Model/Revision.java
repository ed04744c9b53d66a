/*
 * Holds a single name. The no-argument constructor leaves it null until setName is called.
 */
package com.bralavia.chemistrynotesform1_4andrevison.Model;

public class Revision {
    String Name;

    public Revision() {
    }

    public Revision(String name) {
        Name = name;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
