/*
 * Describes one picture's placement in a grid: alignment strings, an index, a position string
 * "(x,y,z)", a size string "w*h" and a big or small window type. The strings are stored as given
 * and parsed only by geSize and getCoordinate, each time one of them is called.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import android.support.annotation.NonNull;
import android.util.Pair;

import java.io.Serializable;

public class MeetingLayoutCoorEntity implements Serializable {
    public static final int Z_TOP = 1;
    @NonNull
    private String alignh = "hcenter";
    @NonNull
    private String alignv = "vcenter";
    private int index = 1;
    @NonNull
    private String pos = "(0,0,0)";
    @NonNull
    private String size = "1*1";
    /**
     * The default reads the enum's private field, which the enclosing class is allowed to access.
     */
    private String type = WindowType.small.type;

    public enum WindowType {
        BIG("big"),
        small("small");
        private String type;

        WindowType(String type) {
            this.type = type;
        }
    }

    /**
     * Parses "w*h" into (w, h); for example, "2*1" gives (2, 1). An empty string, or one without
     * exactly two parts, gives (1, 1). Unlike the grid getters, a 0 is returned unchanged.
     */
    public Pair<Integer, Integer> geSize() {
        if (size.isEmpty()) {
            return new Pair<>(1, 1);
        }
        String[] ss = this.size.split("\\*");
        if (ss.length == 2) {
            return new Pair<>(Integer.parseInt(ss[0]), Integer.parseInt(ss[1]));
        } else {
            return new Pair<>(1, 1);
        }
    }

    @NonNull
    public String getAlignh() {
        return alignh;
    }

    @NonNull
    public String getAlignv() {
        return alignv;
    }

    /**
     * Strips the parentheses and splits on commas, so "(1,2,1)" gives ((1, 2), 1). An empty string
     * or a part count other than three gives ((1, 1), 1), not the default (0,0,0). Parts with
     * spaces or non-digits throw NumberFormatException.
     */
    public Pair<Pair<Integer, Integer>, Integer> getCoordinate() {
        if (pos.isEmpty()) {
            return new Pair<>(new Pair<>(1, 1), 1);
        }

        String[] indexs = this.pos.replace("(", "").replace(")", "").split(",");
        if (indexs.length == 3) {
            return new Pair<>(new Pair<>(Integer.parseInt(indexs[0]), Integer.parseInt(indexs[1])), Integer.parseInt(indexs[2]));
        } else {
            return new Pair<>(new Pair<>(1, 1), 1);
        }
    }

    public int getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }

    public void setAlignh(@NonNull String alignh) {
        this.alignh = alignh;
    }

    public void setAlignv(@NonNull String alignV) {
        this.alignv = alignV;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPos(@NonNull String pos) {
        this.pos = pos;
    }

    public void setSize(@NonNull String size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }
}
