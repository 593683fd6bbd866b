/*
 * Row holder for a member group item that inflates the empty group layout and binds no data, so
 * both view methods do nothing.
 */
package app.member.list;

import android.support.annotation.NonNull;

import com.lanvilio.yltalk.R;

/**
 * 当只有一组数据的时候，显示为空
 */
public class EmptyGroupHolder extends MemberItemHolder<MemberGroupItem> {

    @Override
    public int getLayoutId() {
        return R.layout.tk_member_group_empty;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void populateViews(@NonNull MemberGroupItem data) {

    }
}
