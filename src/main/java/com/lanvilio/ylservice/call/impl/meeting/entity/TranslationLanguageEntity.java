/*
 * Holds one interpretation language as a numeric id (0 by default), a name that starts empty and a
 * selected flag that starts false. Each instance carries its own flag, and nothing here keeps only
 * one language selected.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * A language of simultaneous interpretation.
 */
public class TranslationLanguageEntity {
    private int id;
    private String name = "";
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "TranslationLanguageEntity{" + "id=" + id + ", " + "name=" + name + ", " + "selected=" + selected + "}";
    }
}
