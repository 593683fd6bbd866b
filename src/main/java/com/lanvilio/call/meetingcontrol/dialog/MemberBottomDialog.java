/*
 * Builds and shows a bottom pop-up menu whose items depend on an integer type. Type -1 gives two
 * fixed labels, 2 gives invite options filtered by OEM flags and login state, 1 gives mute-related
 * actions, and 4 gives allow-all and refuse-all actions. setFragmentManager must be called first,
 * because loading returns early without a manager and the manager is needed to show the dialog.
 */
package com.lanvilio.call.meetingcontrol.dialog;

import android.support.v4.app.FragmentManager;

import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;

/**
 * 底部弹框列表
 */

public class MemberBottomDialog extends PopWindow {
    public FragmentManager fragmentManager;


    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    // 加载列表项
    public void loadMenuItems(int type) {
        if (fragmentManager == null) {
            return;
        }
        menuItems.clear();
        switch (type) {
            case -1:
                addItem(new MenuItem("切换条目类型", -1));
                addItem(new MenuItem("切换角色类型", -2));
                break;
            case 2:
                // When invites are disabled, loading returns before refreshItems and showDialog.
                // No dialog appears and the just-cleared item list stays empty.
                if (Oem.getInstance().isNoInvite()) {
                    return;
                }
                if (!Oem.getInstance().isNoInviteCopyInfo()) {
                    addItem(new MenuItem(AppContext.getString(R.string.tk_copy_meeting_info), 3));
                }
                if (ServiceManager.getAccountService().isLogined() && !Oem.getInstance().isNoInviteCompany()) {
                    addItem(new MenuItem(AppContext.getString(R.string.tk_enterprise_contact), 4));
                }
                if (!Oem.getInstance().isNoInviteOtherClient()) {
                    addItem(new MenuItem(AppContext.getString(R.string.tk_other_connections), 5));
                }
                break;
            case 1:
                addItem(new MenuItem(AppContext.getString(R.string.tk_un_mute_all), 1));
                // The cancel-all-hands item is added only while at least one participant is in the
                // hand-up list.
                if (ServiceManager.getActiveCall().getMeeting().getParticipantHandingUpList().size() > 0) {
                    addItem(new MenuItem(AppContext.getString(R.string.tk_cancel_all_hand_up), 2));
                }
                break;

            case 4:
                addItem(new MenuItem(AppContext.getString(R.string.tk_allow_all), 6));
                MenuItem item = new MenuItem(AppContext.getString(R.string.tk_refuse_all), 7);
                item.textColor = R.color.red_F54949;
                addItem(item);
                break;
            // Any other type still reaches refreshItems and showDialog, with an empty item list.
            default:
                break;
        }
        refreshItems();
        showDialog(fragmentManager);
    }
}
