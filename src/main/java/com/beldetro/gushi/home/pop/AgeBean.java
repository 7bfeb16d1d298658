package com.beldetro.gushi.home.pop;

/**
 * One choice of the sort/age/price pop-ups: the label shown in the row, and the age the home
 * companion tab keeps when the choice is posted as an event (0 while unset).
 */
public class AgeBean {
    private String name;
    private int age;

    public AgeBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }
}
