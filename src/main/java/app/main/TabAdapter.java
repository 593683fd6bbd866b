/*
 * Supplies the tab views for a TabStrip, building each tab from an integer type code in tabTypes.
 * getSelectedView and getNormalView share one layout and one ViewHolder and differ only in label
 * colour and icon variant, so the strip can swap a tab between the two looks. Codes 0 to 4 pick
 * the meeting, message, contact, call-log and setting tabs, and the call-log tab also shows an
 * unread-count badge read from the settings service on every bind.
 */
package app.main;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.base.AppContext;

import com.lanvilio.base.view.TabStrip;
import com.lanvilio.videophone.R;
import com.lanvilio.ylservice.ServiceManager;

import java.util.List;

public class TabAdapter implements TabStrip.TabViewProvider {
    /**
     * Held as passed, not copied; getCount reads tabTypes each time, so replacing or editing this
     * list changes the tab count on the next query.
     */
    public Context context;
    public List<Integer> tabTypes;


    public TabAdapter(Context context, List<Integer> tabTypes) {
        this.context = context;
        this.tabTypes = tabTypes;
    }



    @Override
    public View getSelectedView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView must be one this adapter inflated, because its tag is cast
        // straight to ViewHolder and then used.
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.main_tab_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.icon = (AppCompatImageView) convertView.findViewById(R.id.tab_icon);
            viewHolder.label = (TextView) convertView.findViewById(R.id.tab_text);
            viewHolder.messageCount = (TextView) convertView.findViewById(R.id.text_message_count);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The selected colour is set before the type check, so it applies even when the position
        // is out of range or the code is unknown.
        viewHolder.label.setTextColor(AppContext.getResources().getColor(R.color.colorPrimary));
        // A null list or a position at or past getCount leaves the view with only its colour
        // updated; for example, with three types, position 3 skips the switch.
        if (tabTypes != null && position < getCount()) {
            switch (tabTypes.get(position)) {
                case 0:
                    viewHolder.icon.setImageResource(R.drawable.main_icon_home_pre);
                    viewHolder.label.setText(R.string.schedule_home_title);
                    // The view id follows the tab type rather than the position, so each tab view
                    // carries an id tied to what it shows.
                    convertView.setId(R.id.tab_meeting);
                    break;
                case 1:
                    viewHolder.icon.setImageResource(R.drawable.main_icon_message_pre);
                    viewHolder.label.setText(R.string.message);
                    convertView.setId(R.id.tab_message);
                    break;
                case 2:
                    viewHolder.icon.setImageResource(R.drawable.ic_fill_address_book_pre);
                    viewHolder.label.setText(R.string.contacts_home_title);
                    convertView.setId(R.id.tab_contact);
                    break;
                case 3:
                    viewHolder.icon.setImageResource(R.drawable.ic_fill_call_pre);
                    viewHolder.label.setText(R.string.calllog_home_title);
                    // The count is fetched on every bind: with 5 unread the badge reads "5" and is
                    // shown, while 0 or a negative value hides it with GONE so it takes no space.
                    int unreadPhoneNumber = ServiceManager.getSettingsService().getUnreadPhoneNumber();
                    if (unreadPhoneNumber > 0) {
                        viewHolder.messageCount.setText(String.valueOf(unreadPhoneNumber));
                        viewHolder.messageCount.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.messageCount.setVisibility(View.GONE);
                    }
                    convertView.setId(R.id.tab_calllog);
                    break;
                case 4:
                    viewHolder.icon.setImageResource(R.drawable.ic_fill_contacts_pre);
                    viewHolder.label.setText(R.string.settings_me_title);
                    convertView.setId(R.id.tab_setting);
                    break;
                // Unknown codes leave icon, label and id as set by any earlier bind of this
                // recycled view.
                default:
                    break;
            }
        }
        return convertView;
    }

    @Override
    public View getNormalView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.main_tab_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.icon = (AppCompatImageView) convertView.findViewById(R.id.tab_icon);
            viewHolder.label = (TextView) convertView.findViewById(R.id.tab_text);
            viewHolder.messageCount = (TextView) convertView.findViewById(R.id.text_message_count);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Same binding as getSelectedView except for the gray label colour and the non-selected
        // icon set; a change to one method's type mapping must be repeated in the other.
        viewHolder.label.setTextColor(AppContext.getResources().getColor(R.color.ycom_gray_7));
        if (tabTypes != null && position < getCount()) {
            switch (tabTypes.get(position)) {
                case 0:
                    viewHolder.icon.setImageResource(R.drawable.main_icon_home_nor);
                    viewHolder.label.setText(R.string.schedule_home_title);
                    convertView.setId(R.id.tab_meeting);
                    break;
                case 1:
                    viewHolder.icon.setImageResource(R.drawable.main_icon_message_nor);
                    viewHolder.label.setText(R.string.message);
                    convertView.setId(R.id.tab_message);
                    break;
                case 2:
                    viewHolder.icon.setImageResource(R.drawable.ic_fill_address_book);
                    viewHolder.label.setText(R.string.contacts_home_title);
                    convertView.setId(R.id.tab_contact);
                    break;
                case 3:
                    viewHolder.icon.setImageResource(R.drawable.ic_fill_call);
                    viewHolder.label.setText(R.string.calllog_home_title);
                    int unreadPhoneNumber = ServiceManager.getSettingsService().getUnreadPhoneNumber();
                    if (unreadPhoneNumber > 0) {
                        viewHolder.messageCount.setText(String.valueOf(unreadPhoneNumber));
                        viewHolder.messageCount.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.messageCount.setVisibility(View.GONE);
                    }
                    convertView.setId(R.id.tab_calllog);
                    break;
                case 4:
                    viewHolder.icon.setImageResource(R.drawable.ic_fill_contacts);
                    viewHolder.label.setText(R.string.settings_me_title);
                    convertView.setId(R.id.tab_setting);
                    break;
                default:
                    break;
            }
        }

        return convertView;
    }

    @Override
    public int getCount() {
        // A null list reports zero tabs instead of throwing.
        if (tabTypes != null) {
            return tabTypes.size();
        } else {
            return 0;
        }

    }

    /**
     * Caches the three child views in the item's tag so rebinding skips findViewById.
     */
    public static class ViewHolder {
        public AppCompatImageView icon;
        public TextView label;
        public TextView messageCount;
    }
}
