/*
 * Binds group rows: avatar, name, member count and an optional check box. The adapter subscribes
 * to the selection manager at construction and asks it about each row's group; the answer sets the
 * box's checked and enabled flags. User toggles go to the listener together with the row's group.
 */
package app.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lanvilio.base.view.CircleCombineImageView;
import com.lanvilio.ylservice.chat.data.GroupData;

import app.contact.selection.SelectionManager;
import app.core.base.callback.ResultCallback;
import app.module.base.adapter.BaseListAdapter;
import app.talk.common.ui.util.ImageLoader;
import lanvilio.com.ylcontact.R;

/**
 * The user's groups, with a check box each when picking (checked as the selection manager says;
 * a toggle goes to the listener).
 */
public class GroupAdapter extends BaseListAdapter<GroupData> implements SelectionListener {
    /**
     * Fixed at construction. When false, the box is hidden and no selection state is queried.
     */
    public final boolean showCheckBox;
    public final SelectionManager selectionManager;
    public MyGroupAdapterListener listener;

    public interface MyGroupAdapterListener {
        void onCheckedChanged(GroupData groupData, CompoundButton cb, boolean bChecked);
    }

    public GroupAdapter(Context context, boolean showCheckBox, SelectionManager selectionManager) {
        super(context);
        this.showCheckBox = showCheckBox;
        this.selectionManager = selectionManager;
        if (selectionManager != null) {
            // Registers this adapter so the manager can redraw the list through
            // notifyDataSetChanged when the selection changes.
            selectionManager.addListener(this);
        }
    }

    public void setMyGroupAdapterListener(MyGroupAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated; recycled rows are rebound in place.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.contact_mygroup_item, parent, false);
        }
        final GroupData group = getItem(position);
        ImageLoader.loadGroupAvatar((CircleCombineImageView) convertView.findViewById(R.id.head_icon), group);
        ((TextView) convertView.findViewById(R.id.group_name)).setText(group.getName());
        ((TextView) convertView.findViewById(R.id.group_count)).setText(context.getString(R.string.group_member_count, group.getMemberCount()));
        final CheckBox checkBox = convertView.findViewById(R.id.contact_check_status);
        // Cleared first because a recycled box still holds the previous row's listener, and
        // setChecked below would otherwise fire it with the old group.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        if (showCheckBox && selectionManager != null) {
            selectionManager.querySelectState(group, new ResultCallback<Integer, Void>() {
                @Override
                public void onSuccess(Integer state) {
                    // States 0 and 1 show a checked box, and state 0 also disables it. Any other
                    // state shows an unchecked, enabled box. For example, state 0 is checked and
                    // locked, state 1 is checked and changeable, and state 2 is unchecked.
                    checkBox.setChecked(state == 0 || state == 1);
                    checkBox.setEnabled(state != 0);
                }
            });
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the field at toggle time, so a listener set after the row was bound still
                // receives the toggle.
                if (listener != null) {
                    listener.onCheckedChanged(group, buttonView, isChecked);
                }
            }
        });
        return convertView;
    }
}
