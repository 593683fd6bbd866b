/*
 * Binds group members into contact list rows, reusing each inflated row through a holder stored in
 * the view's tag. getView fetches or builds the holder, and bindMember fills in the name, avatar
 * and formatted telephone. In multi-select state, bindMember also sets up a checkbox: its enabled
 * state is first taken from the member's level against lockedLevel, then from the selection
 * manager's answer.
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
import com.lanvilio.ylservice.chat.data.GroupMember;

import app.core.base.callback.ResultCallback;
import app.talk.common.ui.util.ImageLoader;
import lib.app.meeting.common.format.MeetingNumberFormat;

import lanvilio.com.contact.delegate.DisplayState;
import lanvilio.com.ylcontact.R;

public class GroupMemberAdapter extends BaseContactAdapter<GroupMember> {
    /**
     * Members at or above this level whose isAllowCancelSelected is true get a disabled, invisible
     * checkbox. The default is 3; change it through setLockedLevel before rows are bound.
     */
    public int lockedLevel = 3;

    public GroupMemberAdapter(Context context, DisplayState currentState) {
        super(context, currentState);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means there is no row to recycle, so the layout is inflated and its
        // child views are cached in the holder. Recycled rows then skip the findViewById lookups.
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

        GroupMember member = getItem(position);
        bindMember(holder, member);

        return convertView;
    }

    public void bindMember(final ViewHolder holder, GroupMember member) {
        holder.title.setText(member.getUserName());
        ImageLoader.loadUserAvatar(holder.icon, member);

        if (currentState == DisplayState.StateMultiSelect) {
            holder.selectionStatus.setVisibility(View.VISIBLE);
            // The member is stored on the checkbox so the shared checked-change listener can tell
            // which member a toggle belongs to.
            holder.selectionStatus.setTag(member);

            // Example with lockedLevel 3: a member of level 3 or 4 that allows cancelling
            // selection is disabled and hidden, while a level 2 member stays enabled. The query
            // below can still set enabled again from its result.
            if(member.getGroupLevel() >= lockedLevel && member.isAllowCancelSelected()){
                holder.selectionStatus.setEnabled(false);
                if (currentState != DisplayState.StateIdle){
                    if (holder.selectionStatus.getVisibility() != View.INVISIBLE){
                        holder.selectionStatus.setVisibility(View.INVISIBLE);
                    }
                }
            }else {
                holder.selectionStatus.setEnabled(true);
            }

            if (mSelectionManager != null) {
                mSelectionManager.querySelectState(member, new ResultCallback<Integer, Void>() {
                    @Override
                    public void onSuccess(Integer checked) {
                        // The listener is detached before setChecked so that restoring the stored
                        // state does not fire the shared listener as if the user had toggled the
                        // row.
                        holder.selectionStatus.setOnCheckedChangeListener(null);
                        // 0: checked and locked, 1: checked, otherwise unchecked
                        if (checked == 0) {
                            holder.selectionStatus.setChecked(true);
                            holder.selectionStatus.setClickable(false);
                            holder.selectionStatus.setEnabled(false);
                            holder.selectionStatus.setOnCheckedChangeListener(null);
                        } else {
                            // Any value other than 0 or 1, for example 2, leaves the box unchecked
                            // but clickable and attaches the listener again.
                            holder.selectionStatus.setChecked(checked == 1);
                            holder.selectionStatus.setClickable(true);
                            holder.selectionStatus.setEnabled(true);
                            holder.selectionStatus.setOnCheckedChangeListener(mOnCheckedChangeListener);
                        }
                    }
                });
            }
        } else if (currentState == DisplayState.StateIdle) {
            holder.selectionStatus.setVisibility(View.GONE);
        }

        // An empty or null telephone hides the subtitle, so a recycled row does not keep showing
        // another member's number.
        if (!TextUtils.isEmpty(member.getTelephone())) {
            holder.subTitle.setVisibility(View.VISIBLE);
            holder.subTitle.setText(MeetingNumberFormat.format(member.getTelephone()));
        } else {
            holder.subTitle.setVisibility(View.GONE);
        }
    }

    public void setLockedLevel(int lockedLevel) {
        this.lockedLevel = lockedLevel;
    }
}
