/*
 * Renders mixed results (groups, address-book contacts and users) in one list, reusing each row's
 * holder through the view tag. getView picks a binder from the item's numeric type and the runtime
 * class of its data. Each binder fills the title, avatar and subtitle, and tags the checkbox with
 * its object. When in multi-select with a selection manager, the binder asks the manager for the
 * stored state and applies it to the checkbox. Outside multi-select, or without a manager, each
 * binder ends with the checkbox hidden.
 */
package app.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanvilio.base.view.CircleCombineImageView;
import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.chat.data.TypeItem;
import com.lanvilio.ylservice.contact.data.UserData;
import com.lanvilio.ylservice.model.Contact;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.talk.common.ui.util.ImageLoader;
import lib.app.meeting.common.format.MeetingNumberFormat;

import lanvilio.com.contact.delegate.DisplayState;
import lanvilio.com.ylcontact.R;

public class TypeItemAdapter extends BaseContactAdapter<TypeItem> {

    public TypeItemAdapter(Context context, DisplayState currentState) {
        super(context, currentState);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // With no view to recycle, the layout is inflated once and its children cached in a holder
        // kept as the view's tag, so later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_search_item, parent, false);
            holder.icon = (CircleCombineImageView) convertView.findViewById(R.id.icon);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.subTitle = (TextView) convertView.findViewById(R.id.sub_title);
            holder.selectionStatus = (CheckBox) convertView.findViewById(R.id.contact_check_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TypeItem item = getItem(position);
        // The data is untyped and the cast for type 5 relies on the type code alone, so a type 5
        // item must carry GroupData or the cast throws ClassCastException.
        Object data = item.getData();

        // type 5: group, type 3: contact or user
        switch (item.getType()) {
            case 5:
                bindGroup(holder, (GroupData) data);
                break;
            case 3:
                // Type 3 is split by runtime class. Data that is neither Contact nor UserData, and
                // any type other than 5 or 3, leaves the row's widgets as the recycled view had
                // them.
                if (data instanceof Contact) {
                    bindContact(holder, (Contact) data);
                } else if (data instanceof UserData) {
                    bindUser(holder, (UserData) data);
                }
                break;
        }
        return convertView;
    }

    public final void bindContact(final ViewHolder holder, Contact contact) {
        // getName() and getInfo() are dereferenced without checks, so a contact passed here must
        // have both.
        holder.title.setText(contact.getName().getValue());
        ImageLoader.loadContactAvatar(holder.icon, contact);

        if (currentState == DisplayState.StateMultiSelect) {
            holder.selectionStatus.setVisibility(View.VISIBLE);
            holder.selectionStatus.setTag(contact);
            holder.selectionStatus.setOnCheckedChangeListener(mOnCheckedChangeListener);
        } else if (currentState == DisplayState.StateIdle) {
            holder.selectionStatus.setVisibility(View.GONE);
        }
        // The tag is set again after the state branch so the checkbox carries this contact in
        // every state, not only in multi-select.
        holder.selectionStatus.setTag(contact);

        // The subtitle shows the formatted contact number; an empty number hides it so a recycled
        // row does not keep an earlier entry's number.
        if (!TextUtils.isEmpty(contact.getInfo().getNumber())) {
            holder.subTitle.setVisibility(View.VISIBLE);
            holder.subTitle.setText(MeetingNumberFormat.format(contact.getInfo().getNumber()));
        } else {
            holder.subTitle.setVisibility(View.GONE);
        }

        // This check decides the final visibility. In multi-select with a manager the box is
        // shown; in every other case, including multi-select with no manager, it ends up hidden
        // whatever the earlier branch set.
        if (currentState == DisplayState.StateMultiSelect && mSelectionManager != null) {
            holder.selectionStatus.setVisibility(View.VISIBLE);
            mSelectionManager.querySelectState(contact, new ResultCallback<Integer, Void>() {
                @Override
                public void onSuccess(Integer checked) {
                    // Detaching first keeps setChecked from triggering the shared listener, so
                    // restoring stored state is not treated as a user toggle.
                    holder.selectionStatus.setOnCheckedChangeListener(null);
                    // 0: checked and locked, 1: checked, otherwise unchecked
                    if (checked == 0) {
                        holder.selectionStatus.setChecked(true);
                        holder.selectionStatus.setClickable(false);
                        holder.selectionStatus.setEnabled(false);
                        holder.selectionStatus.setOnCheckedChangeListener(null);
                    } else {
                        holder.selectionStatus.setChecked(checked == 1);
                        holder.selectionStatus.setClickable(true);
                        holder.selectionStatus.setEnabled(true);
                        holder.selectionStatus.setOnCheckedChangeListener(mOnCheckedChangeListener);
                    }
                }
            });
        } else {
            holder.selectionStatus.setVisibility(View.GONE);
        }
    }

    public void bindGroup(final ViewHolder holder, GroupData group) {
        holder.title.setText(group.getName());
        // Groups use their own avatar loader, unlike contacts and users.
        ImageLoader.loadGroupAvatar(holder.icon, group);

        if (currentState == DisplayState.StateMultiSelect) {
            holder.selectionStatus.setVisibility(View.VISIBLE);
            holder.selectionStatus.setTag(group);
            holder.selectionStatus.setOnCheckedChangeListener(mOnCheckedChangeListener);
        } else if (currentState == DisplayState.StateIdle) {
            holder.selectionStatus.setVisibility(View.GONE);
        }
        holder.selectionStatus.setTag(group);

        holder.subTitle.setVisibility(View.VISIBLE);
        // Groups always show a subtitle: the member count from getCount, formatted through the
        // group_member_count string resource.
        holder.subTitle.setText(AppContext.getString(R.string.group_member_count, group.getCount()));

        // Same rule as in bindContact: outside multi-select, or without a manager, the checkbox
        // ends hidden.
        if (currentState == DisplayState.StateMultiSelect && mSelectionManager != null) {
            holder.selectionStatus.setVisibility(View.VISIBLE);
            mSelectionManager.querySelectState(group, new ResultCallback<Integer, Void>() {
                @Override
                public void onSuccess(Integer checked) {
                    // The listener is removed before the stored state is applied, so the
                    // programmatic setChecked is not reported as a selection change.
                    holder.selectionStatus.setOnCheckedChangeListener(null);
                    // 0: checked and locked, 1: checked, otherwise unchecked
                    if (checked == 0) {
                        holder.selectionStatus.setChecked(true);
                        holder.selectionStatus.setClickable(false);
                        holder.selectionStatus.setEnabled(false);
                        holder.selectionStatus.setOnCheckedChangeListener(null);
                    } else {
                        holder.selectionStatus.setChecked(checked == 1);
                        holder.selectionStatus.setClickable(true);
                        holder.selectionStatus.setEnabled(true);
                        holder.selectionStatus.setOnCheckedChangeListener(mOnCheckedChangeListener);
                    }
                }
            });
        } else {
            holder.selectionStatus.setVisibility(View.GONE);
        }

    }

    /**
     * Binds a user with the same checkbox flow as contacts and groups, keyed by the user object.
     */
    public final void bindUser(final ViewHolder holder, UserData user) {
        holder.title.setText(user.getUserName());
        ImageLoader.loadUserAvatar(holder.icon, user);

        if (currentState == DisplayState.StateMultiSelect) {
            holder.selectionStatus.setVisibility(View.VISIBLE);
            holder.selectionStatus.setTag(user);
            holder.selectionStatus.setOnCheckedChangeListener(mOnCheckedChangeListener);
        } else if (currentState == DisplayState.StateIdle) {
            holder.selectionStatus.setVisibility(View.GONE);
        }
        holder.selectionStatus.setTag(user);

        // The user's telephone is formatted for the subtitle, and the subtitle is hidden when the
        // telephone is empty so no stale number remains.
        if (!TextUtils.isEmpty(user.getTelephone())) {
            holder.subTitle.setVisibility(View.VISIBLE);
            holder.subTitle.setText(MeetingNumberFormat.format(user.getTelephone()));
        } else {
            holder.subTitle.setVisibility(View.GONE);
        }

        // The checkbox is shown only in multi-select with a manager; otherwise it is hidden
        // regardless of the branch above.
        if (currentState == DisplayState.StateMultiSelect && mSelectionManager != null) {
            holder.selectionStatus.setVisibility(View.VISIBLE);
            mSelectionManager.querySelectState(user, new ResultCallback<Integer, Void>() {
                @Override
                public void onSuccess(Integer checked) {
                    // Detach before setChecked so the restored state does not reach the shared
                    // listener.
                    holder.selectionStatus.setOnCheckedChangeListener(null);
                    // 0: checked and locked, 1: checked, otherwise unchecked
                    if (checked == 0) {
                        holder.selectionStatus.setChecked(true);
                        holder.selectionStatus.setClickable(false);
                        holder.selectionStatus.setEnabled(false);
                        holder.selectionStatus.setOnCheckedChangeListener(null);
                    } else {
                        holder.selectionStatus.setChecked(checked == 1);
                        holder.selectionStatus.setClickable(true);
                        holder.selectionStatus.setEnabled(true);
                        holder.selectionStatus.setOnCheckedChangeListener(mOnCheckedChangeListener);
                    }
                }
            });
        } else {
            holder.selectionStatus.setVisibility(View.GONE);
        }
    }
}
