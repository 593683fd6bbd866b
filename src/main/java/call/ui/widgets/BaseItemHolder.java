/*
 * Base for list-row holders that inflate a row view, bind one item to it and act as its click
 * listener.
 */
package call.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.module.base.adapter.BaseListAdapter;

public abstract class BaseItemHolder implements View.OnClickListener, View.OnLongClickListener {
    public Activity activity;

    public View createView(Context context, ViewGroup viewGroup){
        // The context must be an Activity, or this cast throws; it is stored before inflating so
        // subclasses can use it.
        activity = (Activity) context;
        return inflateView(context,viewGroup);
    }

    public abstract View inflateView(Context context, ViewGroup viewGroup);

    public abstract void bindItem(int position, BaseListAdapter adapter);


    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
