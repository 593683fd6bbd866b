/*
 * Row holder for a member in the waiting room. It shows the avatar and the name, plus allow and
 * refuse buttons that only a host or co-host sees. The loaded state and the placeholder state both
 * go through bindMemberInfo, and this holder receives the clicks of both buttons.
 */
package app.member.list;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import app.annotate.MeetingMemberControl;
import app.call.support.AvatarLoader;
import app.common.base.AppContext;

import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.yltalk.R;

public class LobbyMemberHolder extends LoadingMemberItem {

    public CircleImageView portraitView;
    public TextView nameView;
    public TextView allowButton;
    public TextView refuseButton;

    @Override
    public int getLayoutId() {
        return R.layout.tk_member_item_lobby;
    }

    @Override
    public void initViews() {
        portraitView = findView(R.id.civ_portrait);
        nameView = findView(R.id.tv_name);
        allowButton = findView(R.id.tv_lobbyAllow);
        refuseButton = findView(R.id.tv_lobbyRefuse);
        allowButton.setOnClickListener(this);
        refuseButton.setOnClickListener(this);
    }

    @Override
    public void showMember(@NonNull Member member) {
        bindMemberInfo(member);
    }

    @Override
    public void showPlaceholder(@NonNull Member member) {
        bindMemberInfo(member);
    }

    public final void bindMemberInfo(@NonNull Member member){
        // The role is checked on every bind, so the buttons follow a role change once the row is
        // rebound.
        MeetingMemberControl control = new MeetingMemberControl();
        boolean isHost = control.isSelfHostOrCoHost();
        allowButton.setVisibility(isHost ? View.VISIBLE : View.GONE);
        refuseButton.setVisibility(isHost ? View.VISIBLE : View.GONE);

        // The local member's name gets the "me" string in spaced parentheses, giving "Name ( me )
        // " with a trailing space.
        String displayName = member.getDisplayName() + (member.isSelf() ? " ( " + AppContext.getString(R.string.me) + " ) " : "");
        nameView.setText(displayName);
        AvatarLoader.loadAvatar(portraitView, member);
    }
}
