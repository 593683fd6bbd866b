/*
 * Maps each layout mode to the LayoutController class that implements it, so a mode can be turned
 * into its controller type through getLayoutFilter.
 */
package com.lanvilio.ylmodulemeetinglayout.layout.mode;

import app.layout.mode.CustomLayoutMode;
import app.layout.mode.FreeLayoutMode;
import app.layout.mode.GalleryLayoutMode;
import app.layout.mode.InvalidLayoutMode;
import app.layout.mode.LobbyLayoutMode;
import app.layout.mode.PipLayoutMode;
import app.layout.mode.ProjectionLayoutMode;
import app.layout.mode.WhiteboardLayoutMode;
import app.layout.poll.LayoutController;

public enum LayoutModeEnum {
    INVALID(InvalidLayoutMode.class),
    LOBBY(LobbyLayoutMode.class),
    PIP(PipLayoutMode.class),
    FREE(FreeLayoutMode.class),
    GALLERY(GalleryLayoutMode.class),
    CUSTOM(CustomLayoutMode.class),
    WHITEBOARD(WhiteboardLayoutMode.class),
    PROJECTION(ProjectionLayoutMode.class);

    /**
     * The controller class for this mode, fixed when the constant is built.
     */
    private final Class<? extends LayoutController> mLayoutFilter;

    LayoutModeEnum(Class<? extends LayoutController> layoutFilter) {
        mLayoutFilter = layoutFilter;
    }

    public Class<? extends LayoutController> getLayoutFilter() {
        return mLayoutFilter;
    }

    /**
     * Only PIP, FREE, GALLERY and CUSTOM count as meeting modes; INVALID, LOBBY, WHITEBOARD and
     * PROJECTION do not.
     */
    public boolean isMeetingMode() {
        return this == PIP || this == FREE || this == GALLERY || this == CUSTOM;
    }
}
