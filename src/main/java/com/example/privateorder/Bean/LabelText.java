package com.example.privateorder.Bean;

/**
 * One search-history chip: its 1-based position in the history and the text shown.
 */
public class LabelText {

    private int id;
    private String name;

    /**
     * Nothing is checked: a duplicate id or a null name is kept as given.
     */
    public LabelText(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
