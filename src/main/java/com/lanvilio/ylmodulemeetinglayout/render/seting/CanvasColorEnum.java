/*
 * Lists the annotation canvas colours, each with RGBA components, a colour resource and a local
 * tag from 1 to 6. findColor turns a stored tag or a Color2 back into a constant, and createEntity
 * builds a Color2 from one, so colours can pass between the annotation model and the UI.
 */
package com.lanvilio.ylmodulemeetinglayout.render.seting;

import android.support.annotation.ColorRes;

import com.lanvilio.ylmodulemeetinglayout.R;

import app.annotation.model.Color2;

public enum CanvasColorEnum {
    LIGHT_GRAY(218, 220, 224, 255, R.color.layout_tk_annotate_canvas_color_light_gray, 1),
    YELLOW(227, 226, 210, 255, R.color.layout_tk_annotate_canvas_color_yellow, 2),
    BLUE(172, 201, 218, 255, R.color.layout_tk_annotate_canvas_color_blue, 3),
    BLACK(68, 73, 80, 255, R.color.layout_tk_annotate_canvas_color_black, 4),
    DEEP_CYAN(40, 73, 68, 255, R.color.layout_tk_annotate_canvas_color_deep_cyan, 5),
    WHITE(255, 255, 255, 255, R.color.layout_white_1, 6);
    private int red = 0;
    private int green = 0;
    private int blue = 0;
    private int alpha = 0;
    @ColorRes
    private int resId = 0;
    /**
     * Each constant has a different tag, so a lookup by tag matches at most one constant.
     */
    private int localTag = -1;

    CanvasColorEnum(int red, int green, int blue, int alpha, @ColorRes int resId, int localTag) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        this.resId = resId;
        this.localTag = localTag;
    }

    public static CanvasColorEnum findColor(int localTag) {
        for (CanvasColorEnum value : CanvasColorEnum.values()) {
            if (value.localTag == localTag) {
                return value;
            }
        }
        // An unknown tag falls back to LIGHT_GRAY rather than null; findColor(0) and findColor(7)
        // both give LIGHT_GRAY.
        return LIGHT_GRAY;
    }

    public static CanvasColorEnum findColor(Color2 color) {
        for (CanvasColorEnum value : CanvasColorEnum.values()) {
            // All four channels must match exactly, so a colour that matches no constant, such as
            // (255, 255, 255, 128), also gives LIGHT_GRAY.
            if (value.red == color.getRed() &&
                    value.green == color.getGreen() &&
                    value.blue == color.getBlue() &&
                    value.alpha == color.getAlpha()) {
                return value;
            }
        }
        return LIGHT_GRAY;
    }

    public Color2 createEntity() {
        // Every constant has a different RGBA set, so findColor(createEntity()) always gives back
        // the same constant.
        return new Color2(red, green, blue, alpha);
    }

    public int getAlpha() {
        return alpha;
    }

    public int getBlue() {
        return blue;
    }

    public int getGreen() {
        return green;
    }

    public int getLocalTag() {
        return localTag;
    }

    public int getRed() {
        return red;
    }

    public int getResId() {
        return resId;
    }

}
