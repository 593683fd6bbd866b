/*
 * Contract for an object that exposes a layout mode, filters a LayoutFilterModel and has reset and
 * release calls.
 */
package app.layout.poll;

import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum;

import app.layout.LayoutFilterModel;

public interface LayoutController {
    void reset();
    LayoutModeEnum getLayoutMode();
    LayoutFilterModel filterDisplayData(LayoutFilterModel displayModel);
    void release();
}
