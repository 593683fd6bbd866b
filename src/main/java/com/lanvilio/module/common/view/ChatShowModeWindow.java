/*
 * Offers the two chat display modes as a bottom menu and, on a tap, stores the tapped item's id
 * through the settings service and closes the menu. The ids 0 and 1 given to the items are the
 * exact values saved, so they must stay in step with what setChatShowMode expects.
 */
package com.lanvilio.module.common.view;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.BaseAdapter;

import com.lanvilio.base.R;
import com.lanvilio.module.common.view.menu.InnerListView;
import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.ylservice.ServiceManager;

import app.common.base.AppContext;

/**
 * The choice of how meeting chat messages show: as barrage (0) or as bubbles (1). The choice is
 * saved in the settings.
 */
public class ChatShowModeWindow extends PopWindow {

    public ChatShowModeWindow() {
        addItem(new MenuItem(AppContext.getString(R.string.tk_meeting_chat_show_mode_barrage), 0));
        addItem(new MenuItem(AppContext.getString(R.string.tk_meeting_chat_show_mode_bubble), 1));
        setItemClickListener(new InnerListView.PopItemClickListener() {
            @Override
            public void onPopItemClick(BaseAdapter adapter, View view, int position, long id) {
                // The adapter hands back the MenuItem itself, so its id is the mode to save.
                MenuItem item = (MenuItem) adapter.getItem(position);
                ServiceManager.getSettingsService().setChatShowMode(item.id);
                dismiss();
            }
        });
    }

    public void showWindow(FragmentManager fragmentManager) {
        show(fragmentManager);
    }
}
