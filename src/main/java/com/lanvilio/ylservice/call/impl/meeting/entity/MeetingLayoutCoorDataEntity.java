/*
 * Holds a grid of pictures as a "columns*rows" string and parses it on demand into the two
 * dimensions; for example, "3*2" gives width 3 and height 2.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeetingLayoutCoorDataEntity implements Serializable{
    @NonNull
    private String grid = "1*1";

    @NonNull
    private List<MeetingLayoutCoorEntity> pictures = new ArrayList<>();

    /**
     * Returns the part after the asterisk. A 0, an empty grid, or a grid without exactly two parts
     * gives 1; a non-numeric part throws NumberFormatException.
     */
    public int getMaxHeight() {
        if (grid.isEmpty()) {
            return 1;
        }
        String[] s = grid.split("\\*");
        if (s.length == 2) {
            int height =  Integer.parseInt(s[1]);
            return  height == 0 ? 1 : height;
        } else {
            return 1;
        }
    }

    /**
     * Uses the same parsing and fallbacks as getMaxHeight, but takes the part before the asterisk.
     */
    public int getMaxWidth() {
        if (grid.isEmpty()) {
            return 1;
        }
        String[] s = grid.split("\\*");
        if (s.length == 2) {
            int width =  Integer.parseInt(s[0]);
            return  width == 0 ? 1 : width;
        } else {
            return 1;
        }
    }

    @NonNull
    public List<MeetingLayoutCoorEntity> getPictures() {
        return pictures;
    }

    public void setGrid(@NonNull String grid) {
        this.grid = grid;
    }

    public void setPictures(@NonNull List<MeetingLayoutCoorEntity> pictures) {
        this.pictures = pictures;
    }
}
