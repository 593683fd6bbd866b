/*
 * Shows an action sheet for one meeting member, with an avatar, a name and rows of actions grouped
 * into rounded blocks. fillItems asks MeetingControlDialogItems for the member's item type and
 * grouped action lists, rebuilds the rows, and remembers the member and its self flag. Each row is
 * tagged with its DialogItemActionType. onClick reads that tag, forwards the matching call with
 * the remembered member to MemberItemActions, and dismisses the sheet. setListener must come
 * before fillItems, because fillItems may call the listener directly.
 */
package app.meeting.control.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.call.meetingcontrol.dialog.DialogItemActionType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingEndpointType;
import com.lanvilio.yltalk.R;

import app.log.Logger;
import app.core.common.dialog.BaseDialog;
import app.call.support.AvatarLoader;
import app.member.list.Member;

import java.util.List;

public class MemberItemDialog extends BaseDialog implements View.OnClickListener {
    private MemberItemActions listener;//接口回调
    private TextView nameView;
    private LinearLayout itemsContainer;
    private CircleImageView avatarView;
    /**
     * member and isSelf hold the last member that got past fillItems' early returns. onClick reads
     * both.
     */
    private Member member;
    private boolean isSelf;

    public MemberItemDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tk_member_item_dialog;
    }

    @Override
    public void bindViews(View dialogView) {
        nameView = dialogView.findViewById(R.id.tv_name);
        avatarView = dialogView.findViewById(R.id.civ_portrait);
        // The close icon shares onClick with the action rows and is told apart by its view id.
        dialogView.findViewById(R.id.iv_close).setOnClickListener(this);//close
        itemsContainer = dialogView.findViewById(R.id.ll_items);
    }

    /**
     * 添加一个 item
     * @param group 被添加的父 view
     * @param type item 的类型
     * @return 添加的 item
     */
    private View addActionItem(ViewGroup group, DialogItemActionType type) {
        // The row is inflated without being attached, so its label, icon and tag can be set first.
        // The tag is what onClick switches on. Removal is the only type drawn in red.
        View item = LayoutInflater.from(group.getContext()).inflate(R.layout.tk_member_item_dialog_item, group, false);
        TextView itemLabel = item.findViewById(R.id.tv_action);
        ImageView iv = item.findViewById(R.id.iv_icon);
        itemLabel.setText(type.getActionStr());
        iv.setImageDrawable(ContextCompat.getDrawable(group.getContext(), type.getDrawable()));
        if (type.equals(DialogItemActionType.TYPE_REMOVE)) {
            itemLabel.setTextColor(ContextCompat.getColor(group.getContext(), R.color.text_red));
        }
        item.setTag(type);
        item.setOnClickListener(this);
        group.addView(item);
        return item;
    }

    /**
     * Returns true when rows were built and the sheet should be shown. It returns false in three
     * cases: the resolved type is 0, the grouped list is empty, or the only row is private chat,
     * which is sent straight to the listener instead of showing a one-row sheet.
     */
    public boolean fillItems(Member member) {
        //应该显示的按钮对象列表
        int type = MeetingControlDialogItems.resolveItemsType(member);
        if (type == 0) {
            Logger.log("MeetingControlDialog", "MemberItemDialog type: TYPE_INVALID");
            return false;
        }
        List<List<DialogItemActionType>> list = MeetingControlDialogItems.buildItemsForType(type, member);
        if (list.size() == 0) {
            Logger.log("MeetingControlDialog", "MemberItemDialog items buildData result is empty");
            return false;
        } else if (list.size() == 1) {
            List<DialogItemActionType> itemList = list.get(0);
            if (itemList.size() == 1 && DialogItemActionType.TYPE_PRIVATE_CHAT.equals(itemList.get(0))) {
                Logger.log("MeetingControlDialog", "MemberItemDialog items type:" + type + ", only have TYPE_PRIVATE_CHAT,skip to chat page directly!");
                listener.privateChat(member);
                return false;
            }
        }

        this.member = member;
        // A member with a non-zero level gets the VCS endpoint type before the avatar is loaded
        // from it.
        if (member.getLevel() != 0) {
            member.getMemberInfo().setEndpointType(MeetingEndpointType.VCS);
        }
        AvatarLoader.load(avatarView, member);
        nameView.setText(member.getDisplayName());
        // Rows from the previous member are removed before the new groups are added.
        itemsContainer.removeAllViews();

        isSelf = member.isSelf();
        Context context = itemsContainer.getContext();

        for (int j = 0; j < list.size(); j++) {
            // item 容器可圆角
            ViewGroup group = (ViewGroup) LayoutInflater.from(itemsContainer.getContext()).inflate(R.layout.tk_member_dialog_item_group_container, itemsContainer, false);
            //生成子条目
            List<DialogItemActionType> subList = list.get(j);
            int itemCount = subList.size();
            // Row backgrounds follow the row's position in its group. A lone row gets all corners
            // rounded. Otherwise the first row gets the top corners, the last row the bottom
            // corners, and the rest none. A group of three gives top, none, bottom, with a divider
            // after rows 0 and 1 only.
            for (int i = 0; i < itemCount; i++) {
                if (subList.size() == 1) {
                    //设置 item 四角圆角
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.tk_member_radius_all);
                    View item = addActionItem(group, subList.get(0));
                    item.setBackground(drawable);
                } else if (i == 0) {
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.tk_member_radius_top);
                    View item = addActionItem(group, subList.get(0));
                    item.setBackground(drawable);
                } else if (i == subList.size() - 1) {
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.tk_member_radius_bottom);
                    View item = addActionItem(group, subList.get(subList.size() - 1));
                    item.setBackground(drawable);
                } else {
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.tk_member_no_radius);
                    View item = addActionItem(group, subList.get(i));
                    item.setBackground(drawable);
                }
                if (i != itemCount - 1) {    //加分割线
                    View dividerItem = LayoutInflater.from(itemsContainer.getContext()).inflate(R.layout.tk_member_dialog_item_divider, itemsContainer, false);
                    group.addView(dividerItem);
                }
            }
            itemsContainer.addView(group);

            // Group dividers go only between groups, so two groups get one divider.
            if (j != list.size() - 1) {    //加分割线
                View dividerGroupItem = LayoutInflater.from(context).inflate(R.layout.tk_member_item_dialog_group_divider, itemsContainer, false);
                itemsContainer.addView(dividerGroupItem);
            }
        }
        return true;
    }

    /**
     * Close dismisses without any callback. With no listener, a row click does nothing and the
     * sheet stays open. Otherwise the tagged type is mapped to one listener call with the stored
     * member, and the sheet is dismissed.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
            return;
        }

        if (listener == null) return;

        DialogItemActionType func = (DialogItemActionType) v.getTag();

        switch (func) {
            case TYPE_MODIFY_NAME:
                listener.modifyName(member);
                break;
            case TYPE_HAND_DOWN:
                listener.setHandDown(member, isSelf);
                break;
            // All three camera-on variants go to toggleCamera.
            case TYPE_CAMERA_ON:
            case TYPE_REQUEST_CAMERA_ON:
            case TYPE_SELF_CAMERA_ON:
                listener.toggleCamera(member, isSelf);
                break;
            case TYPE_CAMERA_OFF:
                listener.cameraOff(member, isSelf);
                break;
            case TYPE_SPOT_LIGHT_ON:
                listener.spotlightOn(member, isSelf);
                break;
            case TYPE_SPOT_LIGHT_OFF:
                listener.spotlightOff(member, isSelf);
                break;
            case TYPE_MUTE:
                listener.muteMember(member, isSelf);
                break;
            // All three unmute variants go to unmuteMember.
            case TYPE_SELF_UN_MUTE:
            case TYPE_REQUEST_UN_MUTE:
            case TYPE_UN_MUTE:
                listener.unmuteMember(member, isSelf);
                break;
            case TYPE_PRIVATE_CHAT:
                listener.privateChat(member);
                break;
            case TYPE_SET_TO_HOST:
                listener.setToHost(member);
                break;
            case TYPE_SET_TO_AUDIENCE:
                listener.setToAudience(member);
                break;
            case TYPE_SET_TO_LOBBY:
                listener.setToLobby(member);
                break;
            case TYPE_SET_TO_ATTENDER:
                listener.setToAttender(member);
                break;
            // The webinar attender variant shares setToAttender with the plain one.
            case TYPE_SET_TO_ATTENDER_WEBINAR:
                listener.setToAttender(member);
                break;
            case TYPE_RECORD_FORBID:
                listener.forbidRecord(member);
                break;
            case TYPE_RECORD_ALLOW:
                listener.allowRecord(member);
                break;
            case TYPE_REMOVE:
                listener.removeMember(member);
                break;
            case TYPE_ALLOW_SPEAK:
                listener.allowSpeak(member);
                break;
            case TYPE_SET_LAYOUT_FOCUS:
                listener.setLayoutFocus(member);
                break;
            case TYPE_SET_LAYOUT_NATIVE:
                listener.setLayoutNative(member);
                break;
            case TYPE_STOP_SHARING:
                listener.stopSharing(member);
            default:
                break;
        }
        dismiss();
    }

    public void setListener(MemberItemActions listener) {
        this.listener = listener;
    }

    /**
     * Implemented by MemberControl. There, rename and removal open a confirmation first, and the
     * rest pass on to its MemberActions.
     */
    public interface MemberItemActions {

        void modifyName(Member member);

        void spotlightOn(Member member, boolean isSelf);

        void spotlightOff(Member member, boolean isSelf);

        void muteMember(Member member, boolean isSelf);

        void setHandDown(Member member, boolean isSelf);

        void setToLobby(Member member);

        void setToHost(Member member);

        void setToAudience(Member member);

        void setToAttender(Member member);

        void privateChat(Member member);

        void forbidRecord(Member member);

        void allowRecord(Member member);

        void removeMember(Member member);

        void toggleCamera(Member member, boolean isSelf);

        void unmuteMember(Member member, boolean isSelf);

        void setLayoutFocus(Member member);

        void setLayoutNative(Member member);

        void stopSharing(Member member);

        void cameraOff(Member member, boolean isSelf);

        void allowSpeak(Member member);
    }
}
