/*
 * Builds a sectioned search result list. Type 1 header rows title each section and may offer a
 * "look more" action, and the rows beneath them show users, groups or several kinds of contact.
 * getView works out isLast, then either inflates a new row and stores its holder in the view tag
 * or reuses the holder from a recycled view, and dispatches to the binder for the row's type.
 * bindUser accepts either UserData or Contact data. For a user, the message icon opens a chat
 * through the router and then adds a search record. Clicks on a header's "look more" are passed to
 * the itemListener inherited from BaseSearchAdapter.
 */
package app.contact.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.base.view.CircleCombineImageView;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.base.view.YLIconFontView;
import com.lanvilio.module.common.router.IChatRouter;
import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.chat.data.TypeItem;
import com.lanvilio.ylservice.contact.data.UserData;
import com.lanvilio.ylservice.manager.UserManager;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.ContactGroup;

import search.present.ChatManager;

import app.talk.common.ui.util.ImageLoader;
import lib.app.meeting.common.format.MeetingNumberFormat;
import app.core.module.router.Router;

import lanvilio.com.ylsearch.R;

public class ContactSearchAdapter extends BaseSearchAdapter<TypeItem> {

    /**
     * Taken from the context in the constructor.
     */
    public Resources resources;


    public ContactSearchAdapter(Context context) {
        super(context);
        resources = context.getResources();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's TypeItem type doubles as the Android view type that keys both recycling and
        // the binder switch in getView.
        return getData().get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        // Every value from getItemViewType must be below this count. The types handled here go up
        // to 17, under 21.
        return 21;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        int viewType = getItemViewType(position);
        // true when this row is the last one or the next row is a section header
        boolean isLast = position + 1 >= getCount() || getData().get(position + 1).getType() != 1;

        // A fresh row: inflate the layout for this type, store its holder in the tag, then bind
        // it.
        if (convertView == null) {
            switch (viewType) {
                case 3:
                    convertView = LayoutInflater.from(context).inflate(R.layout.contact_user_item, parent, false);
                    ContactViewHolder viewHolder = new ContactViewHolder(convertView);
                    convertView.setTag(viewHolder);
                    bindUser(viewHolder, position, isLast);
                    break;
                case 5:
                    convertView = LayoutInflater.from(context).inflate(R.layout.contact_mygroup_item, parent, false);
                    GroupViewHolder groupViewHolder = new GroupViewHolder(convertView);
                    convertView.setTag(groupViewHolder);
                    bindGroup(groupViewHolder, (GroupData) getData().get(position).getData(), isLast);
                    break;
                case 17:
                    convertView = LayoutInflater.from(context).inflate(R.layout.contact_user_item, parent, false);
                    ContactViewHolder deviceViewHolder = new ContactViewHolder(convertView);
                    convertView.setTag(deviceViewHolder);
                    bindDeviceContact(deviceViewHolder, position, isLast);
                    break;
                case 14:
                    convertView = LayoutInflater.from(context).inflate(R.layout.contact_user_item, parent, false);
                    ContactViewHolder extraViewHolder = new ContactViewHolder(convertView);
                    convertView.setTag(extraViewHolder);
                    bindExtraContact(extraViewHolder, position, isLast);
                    break;
                case 15:
                    convertView = LayoutInflater.from(context).inflate(R.layout.contact_user_item, parent, false);
                    ContactViewHolder roomViewHolder = new ContactViewHolder(convertView);
                    convertView.setTag(roomViewHolder);
                    bindMeetingRoom(roomViewHolder, position, isLast);
                    break;
                case 16:
                    convertView = LayoutInflater.from(context).inflate(R.layout.contact_user_item, parent, false);
                    ContactViewHolder cloudViewHolder = new ContactViewHolder(convertView);
                    convertView.setTag(cloudViewHolder);
                    bindCloudMeetingRoom(cloudViewHolder, position, isLast);
                    break;
                // Type 1 rows use their own header layout and holder.
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.search_result_header_item, parent, false);
                    HeaderViewHolder headerViewHolder = new HeaderViewHolder(convertView);
                    convertView.setTag(headerViewHolder);
                    bindHeader(headerViewHolder, position, isLast);
                    break;
            }
        } else {
            // A recycled view of this type already holds a matching holder in its tag, so only
            // binding is needed.
            switch (viewType) {
                case 3:
                    bindUser((ContactViewHolder) convertView.getTag(), position, isLast);
                    break;
                case 5:
                    bindGroup((GroupViewHolder) convertView.getTag(), (GroupData) getData().get(position).getData(), isLast);
                    break;
                case 17:
                    bindDeviceContact((ContactViewHolder) convertView.getTag(), position, isLast);
                    break;
                case 14:
                    bindExtraContact((ContactViewHolder) convertView.getTag(), position, isLast);
                    break;
                case 15:
                    bindMeetingRoom((ContactViewHolder) convertView.getTag(), position, isLast);
                    break;
                case 16:
                    bindCloudMeetingRoom((ContactViewHolder) convertView.getTag(), position, isLast);
                    break;
                case 1:
                    bindHeader((HeaderViewHolder) convertView.getTag(), position, isLast);
                    break;
            }
        }
        return convertView;
    }

    public final void bindUser(ContactViewHolder viewHolder, final int position, boolean isLast) {
        // Type 3 rows may carry either data class, so instanceof picks the binding instead of a
        // direct cast. Data of any other class binds nothing.
        Object data = getItem(position).getData();
        if (data instanceof UserData) {
            final UserData contact = (UserData) data;
            ImageLoader.setUserAvatar(viewHolder.icon, contact);
            viewHolder.name.setText(contact.getUserName());
            // Both branches set visibility because the holder may still show the previous row's
            // number.
            if (TextUtils.isEmpty(contact.getTelephone())) {
                viewHolder.number.setVisibility(View.GONE);

            } else {
                viewHolder.number.setVisibility(View.VISIBLE);
                viewHolder.number.setText(MeetingNumberFormat.format(contact.getTelephone()));
            }
            // The empty check comes first, so a null or empty id hides the icon before equals is
            // called. The icon also requires IM to be enabled and an id other than the signed-in
            // user's.
            if (imEnabled && !TextUtils.isEmpty(contact.getId()) && !contact.getId().equals(UserManager.getCurrentUserId())) {
                viewHolder.message.setVisibility(View.VISIBLE);
            } else {
                viewHolder.message.setVisibility(View.GONE);
            }
            // The listener is replaced on each bind, so a recycled row acts on the user it now
            // shows.
            viewHolder.message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (contact.getId().equals(UserManager.getCurrentUserId())) {
                        return;
                    }
                    // The chat router is found by route path and skipped if absent. The context
                    // must be an Activity for the cast to succeed.
                    IChatRouter chatRouter = (IChatRouter) Router.getRouter("/ylchat/router");
                    if (chatRouter != null) {
                        chatRouter.openChat((Activity) context, contact.getId(), false);
                    }
                    // This runs whether or not a router was found. The key joins the localized
                    // organize_contact text, a colon and the user id.
                    ChatManager.getInstance().addRecord(context, context.getString(R.string.organize_contact) + ":" + contact.getId());
                }
            });
        } else if (data instanceof Contact) {
            // Contact data in a type 3 row shows avatar, name and an optional number, with the
            // chat icon hidden.
            Contact contact = (Contact) data;
            ImageLoader.setContactAvatar(viewHolder.icon, contact);
            viewHolder.name.setText(contact.getName().getValue());
            if (contact.getInfo() != null && !TextUtils.isEmpty(contact.getInfo().getNumber())) {
                viewHolder.number.setText(MeetingNumberFormat.format(contact.getInfo().getNumber()));
                viewHolder.number.setVisibility(View.VISIBLE);
            } else {
                viewHolder.number.setVisibility(View.GONE);
            }
            viewHolder.message.setVisibility(View.GONE);
        }
    }

    /**
     * Type 17 binder. It and the type 14, 15 and 16 binders follow the same steps: avatar, name,
     * the number only when info exists and has one, and the message icon hidden.
     */
    public final void bindDeviceContact(ContactViewHolder viewHolder, int position, boolean isLast) {
        Contact contact = (Contact) getItem(position).getData();
        ImageLoader.setContactAvatar(viewHolder.icon, contact);
        viewHolder.name.setText(contact.getName().getValue());
        // getInfo() may be null, so it is checked before the number is read.
        if (contact.getInfo() != null && !TextUtils.isEmpty(contact.getInfo().getNumber())) {
            viewHolder.number.setText(MeetingNumberFormat.format(contact.getInfo().getNumber()));
            viewHolder.number.setVisibility(View.VISIBLE);
        } else {
            viewHolder.number.setVisibility(View.GONE);
        }
        viewHolder.message.setVisibility(View.GONE);
    }

    /**
     * Type 14 binder, with the same steps as bindDeviceContact.
     */
    public final void bindExtraContact(ContactViewHolder viewHolder, int position, boolean isLast) {
        Contact contact = (Contact) getItem(position).getData();
        ImageLoader.setContactAvatar(viewHolder.icon, contact);
        viewHolder.name.setText(contact.getName().getValue());
        if (contact.getInfo() != null && !TextUtils.isEmpty(contact.getInfo().getNumber())) {
            viewHolder.number.setText(MeetingNumberFormat.format(contact.getInfo().getNumber()));
            viewHolder.number.setVisibility(View.VISIBLE);
        } else {
            viewHolder.number.setVisibility(View.GONE);
        }
        viewHolder.message.setVisibility(View.GONE);
    }

    /**
     * Type 15 binder, with the same steps as bindDeviceContact.
     */
    public final void bindMeetingRoom(ContactViewHolder viewHolder, int position, boolean isLast) {
        Contact contact = (Contact) getItem(position).getData();
        ImageLoader.setContactAvatar(viewHolder.icon, contact);
        viewHolder.name.setText(contact.getName().getValue());
        if (contact.getInfo() != null && !TextUtils.isEmpty(contact.getInfo().getNumber())) {
            viewHolder.number.setText(MeetingNumberFormat.format(contact.getInfo().getNumber()));
            viewHolder.number.setVisibility(View.VISIBLE);
        } else {
            viewHolder.number.setVisibility(View.GONE);
        }
        viewHolder.message.setVisibility(View.GONE);
    }

    /**
     * Type 16 binder, with the same steps as bindDeviceContact.
     */
    public final void bindCloudMeetingRoom(ContactViewHolder viewHolder, int position, boolean isLast) {
        Contact contact = (Contact) getItem(position).getData();
        ImageLoader.setContactAvatar(viewHolder.icon, contact);
        viewHolder.name.setText(contact.getName().getValue());
        if (contact.getInfo() != null && !TextUtils.isEmpty(contact.getInfo().getNumber())) {
            viewHolder.number.setText(MeetingNumberFormat.format(contact.getInfo().getNumber()));
            viewHolder.number.setVisibility(View.VISIBLE);
        } else {
            viewHolder.number.setVisibility(View.GONE);
        }
        viewHolder.message.setVisibility(View.GONE);
    }

    /**
     * Type 5 binder. The member count is hidden for a group that has been left, but its text is
     * always refreshed.
     */
    public final void bindGroup(GroupViewHolder viewHolder, GroupData group, boolean isLast) {
        viewHolder.name.setText(group.getName());
        if (group.isLeave()) {
            viewHolder.count.setVisibility(View.GONE);
        } else {
            viewHolder.count.setVisibility(View.VISIBLE);
        }
        viewHolder.count.setText(context.getString(R.string.group_member_count, group.getMemberCount()));
        ImageLoader.setGroupAvatar(viewHolder.icon, group);
    }

    public final void bindHeader(HeaderViewHolder holder, final int position, boolean isLast) {
        // A header's data is a ContactGroup whose own type names the section it heads, using the
        // same numbers as the row types in getView.
        ContactGroup contactGroup = (ContactGroup) getItem(position).getData();
        // Each section type maps to its title string, so a header for type 3 rows reads
        // organize_contact and one for type 5 rows reads group.
        switch (contactGroup.getType()) {
            case 3:
                holder.title.setText(R.string.organize_contact);
                break;
            case 5:
                holder.title.setText(R.string.group);
                break;
            case 15:
                holder.title.setText(R.string.meeting_room);
                break;
            case 14:
                holder.title.setText(R.string.extra_contact);
                break;
            case 16:
                holder.title.setText(R.string.yllg_cloud_meeting_room);
                break;
            case 17:
                holder.title.setText(R.string.device_contact);
                break;
        }
        // "Look more" appears when the section has 4 or more results in total: a total of 3 hides
        // it and a total of 4 shows it.
        if (contactGroup.getTotalCount() >= 4) {
            holder.lookMore.setVisibility(View.VISIBLE);
            holder.lookMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional, and a click with none set does nothing. Otherwise
                    // it gets the header TypeItem and its position so the host can expand that
                    // section.
                    if (itemListener != null) {
                        itemListener.onItemClick(v, getItem(position), position);
                    }
                }
            });
        } else {
            holder.lookMore.setVisibility(View.GONE);
        }

    }

    /**
     * Caches the header row's title and "look more" views from search_result_header_item.
     */
    public static class HeaderViewHolder {

        public TextView title;
        public TextView lookMore;

        public HeaderViewHolder(View convertView) {
            title = convertView.findViewById(R.id.title);
            lookMore = convertView.findViewById(R.id.look_more);
        }
    }

    /**
     * Caches the contact_user_item child views used by the user, contact, meeting room and
     * header-free rows.
     */
    public static class ContactViewHolder {
        public CircleImageView icon;
        public TextView name;
        public TextView number;
        public YLIconFontView message;

        public ContactViewHolder(View convertView) {
            icon = convertView.findViewById(R.id.contact_icon);
            name = convertView.findViewById(R.id.contact_screen_name);
            number = convertView.findViewById(R.id.contact_number);
            message = convertView.findViewById(R.id.contact_message);
        }
    }

    /**
     * Caches the group row's avatar, name and member-count views from contact_mygroup_item.
     */
    public static class GroupViewHolder {
        public CircleCombineImageView icon;
        public TextView name;
        public TextView count;

        public GroupViewHolder(View convertView) {
            icon = convertView.findViewById(R.id.head_icon);
            name = convertView.findViewById(R.id.group_name);
            count = convertView.findViewById(R.id.group_count);
        }
    }
}
