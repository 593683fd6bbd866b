/*
 * Builds a two-item pop-up menu in its constructor, pairing each localized region label from the
 * string resources with the int id that its menu item holds.
 */
package com.lanvilio.main.dialog;

import com.lanvilio.main.R;
import com.lanvilio.module.common.view.menu.PopWindow;

import app.common.base.AppContext;

/**
 * Sheet for choosing the service region: Europe (200) or America (201).
 */
public class RegionSelectWindow extends PopWindow {

    public RegionSelectWindow() {
        addItem(new PopWindow.MenuItem(AppContext.getString(R.string.main_region_europe), 200));
        addItem(new PopWindow.MenuItem(AppContext.getString(R.string.main_region_america), 201));
    }
}
