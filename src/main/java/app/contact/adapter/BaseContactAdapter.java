package app.contact.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lanvilio.base.view.CircleCombineImageView;

import com.lanvilio.ylservice.model.SelectableModel;

import app.contact.selection.SelectionManager;
import app.contact.ui.adapter.ContactSectionUtil;
import app.contact.ui.adapter.Selector;
import app.module.base.adapter.BaseListAdapter;
import lanvilio.com.contact.delegate.DisplayState;

/**
 * A contact list's rows (icon, title, subtitle, check box) in a display state; in multi-select the
 * check boxes show the selection manager's state and report toggles to the check listener, which
 * finds the toggled item in the box's tag.
 */
public abstract class BaseContactAdapter<T> extends BaseListAdapter<T> implements SelectionListener {
    public DisplayState currentState;
    public SelectionManager mSelectionManager;
    public CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    public Selector selector;

    public BaseContactAdapter(Context context, DisplayState currentState) {
        super(context);
        this.currentState = currentState;
    }

    public void setState(DisplayState state) {
        this.currentState = state;
        notifyDataSetChanged();
    }

    /**
     * Shows this manager's selection, and redraws when it changes.
     */
    public void setSelectionManager(SelectionManager selectionManager) {
        if (mSelectionManager != null) {
            mSelectionManager.removeListener(this);
        }
        mSelectionManager = selectionManager;
        if (selectionManager != null) {
            selectionManager.addListener(this);
        }
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.mOnCheckedChangeListener = listener;
    }

    public void setSelector(Selector selector) {
        this.selector = selector;
    }

    /**
     * A toggled check box reports its row's item (the box's tag) to the listener.
     */
    public void setItemClickListener(final ContactSectionUtil.SelectListener listener) {
        setOnCheckedChangeListener(listener == null ? null : new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.getTag() instanceof SelectableModel) {
                    listener.onSelect(buttonView, (SelectableModel) buttonView.getTag());
                }
            }
        });
    }

    public static class ViewHolder {
        public CircleCombineImageView icon;
        public TextView title;
        public TextView subTitle;
        public CheckBox selectionStatus;
    }
}
