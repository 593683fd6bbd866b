package com.lanvilio.call.pop;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvilio.module.common.view.menu.InnerListView;
import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;

/**
 * Offered to the host and co-hosts while a webinar is in its practice session: start the webinar
 * for the audience now, once confirmed (ConfirmWebinarStartPopWindow). On the first showing the menu
 * also explains the practice session.
 */
public class PrepareWebinarPopWindow extends PopWindow {
    public static final int ID_INFO = 0;
    public static final int ID_START = 1;

    public PrepareWebinarPopWindow() {
        setItemClickListener(new InnerListView.PopItemClickListener() {
            @Override
            public void onPopItemClick(BaseAdapter adapter, View view, int position, long id) {
                MenuItem item = (MenuItem) adapter.getItem(position);
                if (item.id == ID_START) {
                    // the start is confirmed first; the confirmation starts the webinar
                    FragmentManager fragmentManager = getFragmentManager();
                    dismiss();
                    new ConfirmWebinarStartPopWindow().showDialog(fragmentManager);
                }
            }
        });
    }

    /**
     * @param noticeView the practice-session notice, which the bar hides once the webinar starts
     * @param firstShow  whether to explain the practice session above the action
     */
    public void showPopWindow(FragmentManager fragmentManager, TextView noticeView, boolean firstShow) {
        items.clear();
        if (firstShow) {
            addItem(new MenuItem(AppContext.getString(R.string.tk_webinar_practice_explain), ID_INFO));
        }
        addItem(new MenuItem(AppContext.getString(R.string.tk_webinar_start), ID_START));
        refreshItems();
        show(fragmentManager);
    }
}
