/*
 * Backs an expandable member list. setData copies a MemberList and builds its groups, and the
 * platform list then asks for groups and children by position. A group's type selects which member
 * list of memberData holds its children, and each child's own type selects the row holder class.
 * Holders are created once per new view, kept in the view tag, and re-bound with the current
 * listener and model on every call. Ids are not stable, so every id is zero.
 */
package member.list.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import app.member.list.AudienceMemberItem;
import app.member.list.EmptyGroupHolder;
import app.member.list.FollowMemberHolder;
import app.member.list.GroupTitleHolder;
import app.member.list.LobbyMemberHolder;
import app.member.list.MemberGroupItem;
import app.member.list.MemberHolder;
import app.member.list.MemberItemBase;
import app.member.list.MemberItemHolder;
import app.member.list.MemberList;

import app.log.Logger;
import app.core.common.util.EmailUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberExpandableAdapter extends BaseExpandableListAdapter {
    public static final String TAG = MemberExpandableAdapter.class.getSimpleName();
    /**
     * The member lists that the groups draw from, replaced in full by setData.
     */
    public final MemberList memberData = new MemberList();
    /**
     * Group headers in display order. A header's position indexes this list, and its type picks
     * the member list.
     */
    public final List<MemberGroupItem> groups = new ArrayList<>();
    public MemberItemListener listener;

    public void clearAll() {
        memberData.clearAll();
        groups.clear();
        notifyDataSetChanged();
    }

    @Override
    public MemberItemBase getChild(int groupPosition, int childPosition) {
        MemberItemBase childItemMemberModel = null;

        // Any failure, such as a position past the end of a list, is logged and yields null.
        try {
            int type = getGroupType(groupPosition);
            // Group types 0 to 3 pick organizers, waiting members, customers or visible members.
            // Any other type yields null.
            switch (type) {
                case 0:
                    childItemMemberModel = memberData.getOrganizers().get(childPosition);
                    break;
                case 1:
                    childItemMemberModel = memberData.getWaitingMembers().get(childPosition);
                    break;
                case 2:
                    childItemMemberModel = memberData.getCustomers().get(childPosition);
                    break;
                case 3:
                    childItemMemberModel = memberData.getVisibleMembers().get(childPosition);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger.log(TAG, "getChild: " + EmailUtil.getStackTraceString(e));
        }
        return childItemMemberModel;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MemberItemHolder holder;

        if (convertView == null) {
            // The child's own type picks the holder. The platform reuses a convertView only for
            // rows of the same child type, so a reused tag holds a holder of the matching class.
            int type = getChildType(groupPosition, childPosition);
            switch (type) {
                case 0:
                    holder = new LobbyMemberHolder();
                    break;
                case 1:
                    holder = new MemberHolder();
                    break;
                case 2:
                    holder = new AudienceMemberItem();
                    break;
                case 3:
                    holder = new FollowMemberHolder();
                    break;
                default:
                    holder = null;
                    break;
            }
            convertView = holder.createView(parent.getContext(), parent);
            convertView.setTag(holder);
        } else {
            holder = (MemberItemHolder) convertView.getTag();
        }

        // The listener and model are re-applied on every call, because a reused holder may still
        // carry an earlier row's model.
        holder.setItemListener(getListener());
        holder.bind(getChild(groupPosition, childPosition));

        return convertView;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        MemberItemBase childItemMemberModel = getChild(groupPosition, childPosition);
        if (childItemMemberModel != null) {
            return childItemMemberModel.getType();
        }
        Logger.log(TAG, "getChildType: childItemMemberModel is null");
        return -1;
    }

    @Override
    public int getChildTypeCount() {
        // Must exceed the largest type that getChildType returns.
        return 99;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;

        // Uses the same type-to-list mapping as getChild, so counts and children stay in step.
        int type = getGroupType(groupPosition);
        switch (type) {
            case 0:
                count = memberData.getOrganizers().size();
                break;
            case 1:
                count = memberData.getWaitingMembers().size();
                break;
            case 2:
                count = memberData.getCustomers().size();
                break;
            case 3:
                count = memberData.getVisibleMembers().size();
                break;
            default:
                break;
        }
        return count;
    }

    @Override
    public MemberGroupItem getGroup(int groupPosition) {
        // Out-of-range positions return null instead of throwing.
        if (groupPosition >= groups.size()) {
            return null;
        }

        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getGroupType(int groupPosition) {
        if (groupPosition < groups.size()) {
            MemberGroupItem memberGroupItem = groups.get(groupPosition);
            if (null != memberGroupItem) {
                return memberGroupItem.getType();
            }
        }
        return -1;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MemberItemHolder holder;

        if (convertView == null) {
            // A single group is drawn with the empty header holder, and two or more groups get
            // title headers.
            if (groups.size() <= 1) {
                holder = new EmptyGroupHolder();
            } else {
                holder = new GroupTitleHolder();
            }
            convertView = holder.createView(parent.getContext(), parent);
            convertView.setTag(holder);
        } else {
            if (groups.size() <= 1) {
                holder = (EmptyGroupHolder) convertView.getTag();
            } else {
                holder = (GroupTitleHolder) convertView.getTag();
            }
        }
        MemberGroupItem groupItem = getGroup(groupPosition);
        // Stores the platform's current expanded state on the item before binding.
        groupItem.setExpanded(isExpanded);
        holder.setItemListener(getListener());
        holder.bind(groupItem);
        return convertView;
    }

    @Override
    public int getGroupTypeCount() {
        return 99;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public MemberItemListener getListener() {
        return listener;
    }

    public int setData(MemberList memberList) {
        // clearAll already notifies once, and the second notify below covers the new groups.
        clearAll();
        // The online flag is copied before the members, and groups are then built from the copied
        // data.
        memberData.setShowOnline(memberList.isShowOnline());
        memberData.addAllFrom(memberList);
        groups.addAll(memberData.buildGroups());
        notifyDataSetChanged();
        // Returns the number of groups built from the new data.
        return groups.size();
    }

    public void setListener(MemberItemListener listener) {
        this.listener = listener;
    }
}
