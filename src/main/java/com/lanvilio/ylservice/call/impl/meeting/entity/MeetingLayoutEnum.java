/*
 * String constants for roll-call types, layout modes, window sources, page styles, custom layout
 * kinds and free layout kinds, each value equal to its name, plus @StringDef annotations that
 * group them. The annotations have source retention, so they only let Android lint check that an
 * annotated String holds one of the listed values, and they leave nothing in the compiled class.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MeetingLayoutEnum {

    String INVALID = "INVALID";
    String NONE = "NONE";
    String DESIGNATED_USER = "DESIGNATED_USER";
    String CALLING_USER = "CALLING_USER";

    String MODE_INVALID = "MODE_INVALID";
    String MODE_FREE = "MODE_FREE";
    String MODE_CUSTOM = "MODE_CUSTOM";

    String SOURCE_INVALID = "SOURCE_INVALID";
    String SOURCE_SPEAKER = "SOURCE_SPEAKER";
    String SOURCE_SHARE = "SOURCE_SHARE";
    String SOURCE_USER = "SOURCE_USER";
    String SOURCE_AUTO_POLL = "SOURCE_AUTO_POLL";

    String CUSTOM = "CUSTOM";
    String SHARE = "SHARE";
    String PIP = "PIP";
    String SPEAKER = "SPEAKER";
    String GALLERY = "GALLERY";

    String CUSTOM_LAYOUT_BROADCAST ="CUSTOM_LAYOUT_BROADCAST";
    String CUSTOM_LAYOUT_SHARE ="CUSTOM_LAYOUT_SHARE";
    String CUSTOM_LAYOUT_INVALID  = "CUSTOM_LAYOUT_INVALID";

    String FREE_LAYOUT_INVALID = "FREE_LAYOUT_INVALID";
    String FREE_LAYOUT_MODE_SINGLE = "FREE_LAYOUT_MODE_SINGLE";
    String FREE_LAYOUT_MODE_GALLERY = "FREE_LAYOUT_MODE_GALLERY";
    String FREE_LAYOUT_MODE_PIP = "FREE_LAYOUT_MODE_PIP";
    String FREE_LAYOUT_MODE_SPEAKER = "FREE_LAYOUT_MODE_SPEAKER";
    /**
     * Roll-call strings; MeetingLayoutConvert returns the same literals from its
     * RollcallLayoutType overload.
     */
    @Retention(value = RetentionPolicy.SOURCE)
    @StringDef({CALLING_USER, NONE, INVALID,DESIGNATED_USER})
    @interface RollCallLayoutType {

    }

    /**
     * Despite the shared name, this is not the library's LayoutMode type that MeetingLayoutConvert
     * imports; this one only constrains strings.
     */
    @Retention(value = RetentionPolicy.SOURCE)
    @StringDef({MODE_FREE, MODE_INVALID, MODE_CUSTOM})
    @interface LayoutMode {

    }

    @Retention(value = RetentionPolicy.SOURCE)
    @StringDef({SPEAKER, GALLERY, PIP, SHARE, CUSTOM})
    @interface PageStyle {

    }

    @Retention(value = RetentionPolicy.SOURCE)
    @StringDef({FREE_LAYOUT_INVALID, FREE_LAYOUT_MODE_SINGLE, FREE_LAYOUT_MODE_GALLERY, FREE_LAYOUT_MODE_PIP, FREE_LAYOUT_MODE_SPEAKER})
    @interface FreeLayout {

    }

    /**
     * Likewise separate from the library's CustomLayout type that MeetingLayoutConvert imports.
     */
    @Retention(value = RetentionPolicy.SOURCE)
    @StringDef({CUSTOM_LAYOUT_BROADCAST, CUSTOM_LAYOUT_SHARE, CUSTOM_LAYOUT_INVALID})
    @interface CustomLayout {

    }

    @Retention(value = RetentionPolicy.SOURCE)
    @StringDef({SOURCE_INVALID, SOURCE_SPEAKER, SOURCE_SHARE, SOURCE_USER, SOURCE_AUTO_POLL})
    @interface WindowSource {

    }
}
