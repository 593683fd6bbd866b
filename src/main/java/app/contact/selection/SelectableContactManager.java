/*
 * Keeps the selection listeners for a selection manager and forwards notifyDataSetChanged to each
 * of them. Subclasses supply the rest of the SelectionManager contract.
 */
package app.contact.selection;

import com.lanvilio.ylservice.model.ContactGroup;
import com.lanvilio.ylservice.model.SelectableModel;

import app.contact.adapter.SelectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract  class SelectableContactManager<Item extends SelectableModel, Group extends ContactGroup>
        implements SelectionManager<Item,Group> {
    /**
     * A copy-on-write list means notification iterates over a snapshot, so listeners may be added
     * or removed during a callback without ConcurrentModificationException.
     */
    public List<SelectionListener> listeners = new CopyOnWriteArrayList<>();
    @Override
    public void removeListener(SelectionListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void notifyDataSetChanged() {
        if (listeners == null)
            return;

        for(SelectionListener listener : listeners){
            if(listener != null) {
                listener.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void addListener(SelectionListener listener) {
        // contains compares with equals, so a listener equal to one already held is not added
        // twice.
        if(!listeners.contains(listener)){
            listeners.add(listener);
        }
    }
}
