/*
 * Describes each meeting page style with a title string resource and an icon resource, plus two
 * mutable values: whether a share picture is present, and a list of window area pairs. Enum
 * constants are single shared instances, so setHasSharePic and setWindowAreaMap change the value
 * seen by every user of that style for the rest of the process.
 */
package com.lanvilio.ylmodulemeetinglayout.layout.page;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.lanvilio.ylmodulemeetinglayout.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public enum PageStyle {
    PIP(R.string.layout_tk_page_pip, R.string.layout_ic_fill_layout_inpicture, false),
    GALLERY(R.string.layout_tk_page_gallery, R.string.layout_ic_fill_layout_gallery, false),
    CUSTOM(R.string.layout_tk_page_custom, R.string.layout_ic_fill_layout_broadcast, false),
    SHARE(R.string.layout_tk_page_share, R.string.layout_ic_fill_layout_share, false),
    SPEAKER(R.string.layout_tk_page_speaker, R.string.layout_ic_fill_layout_conf_speaker, false),
    ASSIST(R.string.layout_tk_page_assist_flow, R.string.layout_ic_fill_layout_speaker, false),
    LOBBY(R.string.layout_tk_waiting_room, R.string.layout_ic_fill_layout_share, false),
    INVALID(R.string.layout_tk_page_invalid, R.string.layout_ic_fill_layout_share, false);

    @StringRes
    private final int strRes;
    @DrawableRes
    private final int drawableRes;
    /**
     * Every constant starts false; only setHasSharePic changes it.
     */
    private boolean hasSharePic;
    @NonNull
    private List<Pair<Float, Integer>> windowAreaMap = new ArrayList<>();


    PageStyle(@StringRes int strRes, @DrawableRes int drawableRes, boolean hasSharePic) {
        this.strRes = strRes;
        this.drawableRes = drawableRes;
        this.hasSharePic = hasSharePic;
    }

    @DrawableRes
    public int getDrawableRes() {
        return drawableRes;
    }

    public boolean getHasSharePic() {
        return hasSharePic;
    }

    @StringRes
    public int getStrRes() {
        return strRes;
    }

    @NonNull
    public List<Pair<Float, Integer>> getWindowAreaMap() {
        return windowAreaMap;
    }

    public void setHasSharePic(boolean hasSharePic) {
        this.hasSharePic = hasSharePic;
    }

    /**
     * Replaces the list by reference, without copying it; keeping it non-null is up to the caller.
     */
    public void setWindowAreaMap(@NonNull List<Pair<Float, Integer>> windowAreaMap) {
        this.windowAreaMap = windowAreaMap;
    }
}
