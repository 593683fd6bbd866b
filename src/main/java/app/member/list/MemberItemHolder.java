/*
 * Base row holder for the member list. createView inflates the layout into itemView and only then
 * calls initViews, so subclasses can look up their views there. bind records the model and hands
 * drawing to populateViews. Clicks are forwarded to the listener along with the bound model.
 */
package app.member.list;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.annotate.MeetingMemberControl;
import member.list.ui.MemberItemListener;

public abstract class MemberItemHolder<M extends MemberItemBase> implements View.OnClickListener {
    public View itemView;
    public M model;
    /**
     * Each holder gets its own control instance, which subclasses use for member lookups.
     */
    public MeetingMemberControl cache = new MeetingMemberControl();
    public MemberItemListener listener;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViews();

    public final void bind(@NonNull M model) {
        this.model = model;
        populateViews(model);
    }

    public abstract void populateViews(@NonNull M model);

    public final View createView(Context context, ViewGroup parent) {
        itemView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        initViews();
        return itemView;
    }

    public final <T extends View> T findView(@IdRes int id) {
        return itemView.findViewById(id);
    }

    public void setItemListener(MemberItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Nothing is forwarded before the first bind or while no listener is set.
        if (model != null && listener != null) {
            listener.onItemClick(model, v);
        }
    }
}
