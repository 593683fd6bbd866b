/*
 * Binds chat search results into an Android list adapter, choosing the layout and binder from each
 * TypeItem's type. getView inflates a new row and keeps its holder in the view tag, or takes the
 * holder back from a recycled view and rebinds it. Type 3 rows go through bindUser, type 5 through
 * bindGroup, and types 14 to 17 through bindContact. A user row's message icon opens a chat
 * through the router. If that user is not visible, the icon instead removes the row and its stored
 * record and refreshes the list.
 */
package app.contact.search.adapter;

import android.app.Activity;
import android.content.Context;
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

import search.present.ChatManager;
import search.present.SearchPresent;

import app.core.base.util.ToastUtil;
import app.talk.common.ui.util.ImageLoader;
import lib.app.meeting.common.format.MeetingNumberFormat;
import app.core.module.router.Router;

import lanvilio.com.ylsearch.R;

public class ChatContactAdapter extends BaseSearchAdapter<TypeItem> {


    public ChatContactAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The TypeItem's own type is returned as the view type, so one number selects both the
        // recycled layout and the binder in getView.
        return getData().get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        // Android expects every getItemViewType value to lie between 0 and getViewTypeCount() - 1.
        // The highest type handled here is 17, which fits under 21.
        return 21;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        int viewType = getItemViewType(position);

        // No recycled row is available, so the layout for this type is inflated, its holder is
        // stored in the tag so later reuse skips findViewById, and the row is then bound.
        if (convertView == null) {
            switch (viewType) {
                case 3:
                    convertView = LayoutInflater.from(context).inflate(R.layout.contact_user_item, parent, false);
                    ContactRowHolder viewHolder = new ContactRowHolder(convertView, context);
                    convertView.setTag(viewHolder);
                    bindUser(viewHolder, position);
                    break;
                case 5:
                    convertView = LayoutInflater.from(context).inflate(R.layout.contact_mygroup_item, parent, false);
                    GroupViewHolder groupViewHolder = new GroupViewHolder(convertView);
                    convertView.setTag(groupViewHolder);
                    bindGroup(groupViewHolder, (GroupData) getData().get(position).getData());
                    break;
                // Types 17, 14, 15 and 16 reuse the user-row layout and holder but bind Contact
                // data through bindContact.
                case 17:
                    convertView = LayoutInflater.from(context).inflate(R.layout.contact_user_item, parent, false);
                    ContactRowHolder deviceViewHolder = new ContactRowHolder(convertView, context);
                    convertView.setTag(deviceViewHolder);
                    bindContact(deviceViewHolder, position);
                    break;
                case 14:
                    convertView = LayoutInflater.from(context).inflate(R.layout.contact_user_item, parent, false);
                    ContactRowHolder extraViewHolder = new ContactRowHolder(convertView, context);
                    convertView.setTag(extraViewHolder);
                    bindContact(extraViewHolder, position);
                    break;
                case 15:
                    convertView = LayoutInflater.from(context).inflate(R.layout.contact_user_item, parent, false);
                    ContactRowHolder roomViewHolder = new ContactRowHolder(convertView, context);
                    convertView.setTag(roomViewHolder);
                    bindContact(roomViewHolder, position);
                    break;
                case 16:
                    convertView = LayoutInflater.from(context).inflate(R.layout.contact_user_item, parent, false);
                    ContactRowHolder cloudViewHolder = new ContactRowHolder(convertView, context);
                    convertView.setTag(cloudViewHolder);
                    bindContact(cloudViewHolder, position);
                    break;
            }
        } else {
            // The list recycles views per view type, so a convertView passed in for this position
            // carries a holder of the class this type created.
            switch (viewType) {
                case 3:
                    bindUser((ContactRowHolder) convertView.getTag(), position);
                    break;
                case 5:
                    bindGroup((GroupViewHolder) convertView.getTag(), (GroupData) getData().get(position).getData());
                    break;
                case 14:
                    bindContact((ContactRowHolder) convertView.getTag(), position);
                    break;
                case 17:
                    bindContact((ContactRowHolder) convertView.getTag(), position);
                    break;
                case 15:
                    bindContact((ContactRowHolder) convertView.getTag(), position);
                    break;
                case 16:
                    bindContact((ContactRowHolder) convertView.getTag(), position);
                    break;
            }
        }
        return convertView;
    }

    public final void bindUser(ContactRowHolder viewHolder, final int position) {

        // The cast relies on type 3 rows carrying UserData.
        final UserData contact = (UserData) getItem(position).getData();
        ImageLoader.setUserAvatar(viewHolder.icon, contact);
        viewHolder.name.setText(contact.getUserName());
        // Visibility is set in both branches because the holder may still show the number of the
        // contact bound before it.
        if (TextUtils.isEmpty(contact.getTelephone())) {
            viewHolder.number.setVisibility(View.GONE);

        } else {
            viewHolder.number.setVisibility(View.VISIBLE);
            viewHolder.number.setText(MeetingNumberFormat.format(contact.getTelephone()));
        }

        // The icon is shown only when IM is enabled and the row is not the signed-in user. Its
        // text comes from a string resource on every bind.
        if (imEnabled && !contact.getId().equals(UserManager.getCurrentUserId())) {
            viewHolder.message.setVisibility(View.VISIBLE);
            viewHolder.message.setText(R.string.call_ic_list_call_missed);
        } else {
            viewHolder.message.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on each bind, so a recycled row acts on the contact
        // and position it now shows.
        viewHolder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at click time: clicking one's own row does nothing.
                if (contact.getId().equals(UserManager.getCurrentUserId())) {
                    return;
                }
                // the user may not be chatted with: drop the row and its stored record
                if (!contact.isVisible()) {
                    ToastUtil.show(context, R.string.tip_not_permission_to_chat);
                    ChatManager.getInstance().removeRecord(context, SearchPresent.buildOrganizeKey(contact.getId()));
                    // The item found at the bound position is taken out of the data list.
                    // notifyDataSetChanged then redraws the list without it.
                    getData().remove(getItem(position));
                    notifyDataSetChanged();
                    return;
                }
                // The chat module is looked up by route path, and nothing opens if no router comes
                // back. The context is cast to Activity, so the adapter needs an Activity context
                // for this click to work.
                IChatRouter chatRouter = (IChatRouter) Router.getRouter("/ylchat/router");
                if (chatRouter != null) {
                    chatRouter.openChat((Activity) context, contact.getId(), false);
                }
            }
        });
    }

    public final void bindGroup(GroupViewHolder viewHolder, GroupData group) {
        // The member count is hidden for a group that has been left. Its text is still set in both
        // cases.
        if (group.isLeave()) {
            viewHolder.count.setVisibility(View.GONE);
        } else {
            viewHolder.count.setVisibility(View.VISIBLE);
        }
        viewHolder.count.setText(context.getString(R.string.group_member_count, group.getMemberCount()));
        viewHolder.name.setText(group.getName());
        ImageLoader.setGroupAvatar(viewHolder.icon, group);
    }

    public final void bindContact(ContactRowHolder viewHolder, int position) {
        // Shared by types 14 to 17. getInfo() may be null, so the number shows only when info
        // exists and its number is non-empty; otherwise the view is hidden.
        Contact contact = (Contact) getItem(position).getData();
        ImageLoader.setContactAvatar(viewHolder.icon, contact);
        viewHolder.name.setText(contact.getName().getValue());
        if (contact.getInfo() != null && !TextUtils.isEmpty(contact.getInfo().getNumber())) {
            viewHolder.number.setText(MeetingNumberFormat.format(contact.getInfo().getNumber()));
            viewHolder.number.setVisibility(View.VISIBLE);
        } else {
            viewHolder.number.setVisibility(View.GONE);
        }
        // Contact rows never offer the chat shortcut, so the icon is hidden on every bind.
        viewHolder.message.setVisibility(View.GONE);
    }

    /**
     * Caches the group row's child views, found once when contact_mygroup_item is inflated.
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

    /**
     * Caches the child views of contact_user_item for both user and contact rows, and keeps the
     * context passed in.
     */
    public static class ContactRowHolder {
        public Context context;
        public CircleImageView icon;
        public TextView name;
        public TextView number;
        public YLIconFontView message;

        public ContactRowHolder(View convertView, Context context) {
            this.context = context;
            icon = convertView.findViewById(R.id.contact_icon);
            name = convertView.findViewById(R.id.contact_screen_name);
            number = convertView.findViewById(R.id.contact_number);
            message = convertView.findViewById(R.id.contact_message);
        }
    }
}
