/*
 * Shows the groups the user has joined in a list, backed by a GroupAdapter and by a
 * SelectionManager decoded from the launching intent. onCreateView runs in a fixed order:
 * prepareViewFlags lets a subclass set showCheckBox, the layout is inflated, readIntentSource
 * decodes the selection manager, and then the adapter is built from both before loading starts.
 * loadJoinedGroups fetches the list asynchronously and copies the result into joinedGroups before
 * handing it to the adapter. Row clicks pass through GroupItemClickListener to the abstract
 * onGroupClicked. The selection manager is written back to saved state under the same key and
 * codec used to read it.
 */
package app.group.select;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.manager.GroupManager;
import com.lanvilio.ylservice.model.SelectableModel;

import app.core.base.callback.ResultCallback;
import framework.common.core.util.ObjectCodec;

import app.contact.adapter.GroupAdapter;
import app.contact.selection.SelectionManager;

import app.contact.picker.delegate.DelegateBase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import lanvilio.com.ylcontact.R;

/**
 * Base delegate that shows the joined groups in a list.
 */

abstract public class GroupSelectBaseDelegate extends DelegateBase {

    public GroupAdapter adapter;
    public SelectionManager selectionManager;
    public boolean showCheckBox = false;
    public GroupItemClickListener itemClickListener = new GroupItemClickListener();
    public ViewGroup container;
    public ListView listView;
    public List<GroupData > joinedGroups;
    /**
     * Kept so that a load which is still running can be cancelled before a new one starts.
     */
    public AsyncTask loadTask;

    /**
     * These lists are not written in this class; existingMembers maps ids to the models that
     * isPreselected treats as already chosen.
     */
    public List<SelectableModel> addedModels = new ArrayList<>();
    public List<SelectableModel> removedModels = new ArrayList<>();
    public LinkedHashMap<String, SelectableModel> existingMembers = new LinkedHashMap<>();



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "sourceManager" key and codec as readIntentSource, so the encoded manager
        // can be read back the same way.
        outState.putString("sourceManager",ObjectCodec.getInstance().encode(selectionManager));
    }

    @Override
    public void onCreateView(ViewGroup contentView) {
        super.onCreateView(contentView);
        joinedGroups = new ArrayList<>();
        // Must run before the adapter is created, because showCheckBox is passed to the
        // GroupAdapter constructor.
        prepareViewFlags();
        // With attachToRoot true, inflate returns the root, so container holds contentView itself
        // rather than the inflated layer.
        container = (ViewGroup) LayoutInflater.from(host.getActivity()).inflate(R.layout.contact_mygroup_layer, contentView, true);

        // Must come before adapter creation, since the adapter receives selectionManager; with a
        // null intent the host is finished and this method still continues.
        readIntentSource();

        listView = (ListView) contentView.findViewById(R.id.list_view);
        adapter = new GroupAdapter(host.getActivity(), showCheckBox, selectionManager);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);

        // Called last because loadJoinedGroups needs listView and its callback needs adapter.
        loadJoinedGroups();
    }

    /**
     * Prepare flags (showCheckBox) for group list display.
     */
    public void prepareViewFlags(){}

    /**
     * On group item click
     *
     * @param view clicked view
     * @param item clicked group
     */
    abstract public void onGroupClicked(View view, GroupData item);

    /**
     * Reads the serialized SelectionManager from the intent.
     * Finishes the host when there is no intent.
     */
    public void readIntentSource() {
        Intent intent = host.getActivity().getIntent();
        if (intent == null) {
            host.finish();
            return;
        }
        String sourceManagerStr = intent.getStringExtra("sourceManager");
        selectionManager = (SelectionManager) ObjectCodec.getInstance().decode(sourceManagerStr);
    }

    /**
     * Preselected members
     * Used to indicate add or remove.
     *
     * @param model SelectableModel
     * @return is model's id in preselected list.
     */
    public boolean isPreselected(SelectableModel model) {
        // Matches by id, so a different object with the same id still counts as preselected.
        return existingMembers.containsKey(model.getId());
    }

    /**
     * Load JoinedGroups
     */
    public final void loadJoinedGroups() {
        // Skips loading until onCreateView has set up the list, since the success callback writes
        // to adapter.
        if(listView == null) {
            return;
        }

        // Only a previous load that has not finished is cancelled; a finished task is simply
        // replaced.
        if(loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
        }
        loadTask = GroupManager.getJoinedGroupList(new ResultCallback<List<GroupData>, Void>(obtainReleasable()) {
            @Override
            public void onSuccess(List<GroupData> data) {
                // Clears before adding, so repeated loads replace the groups instead of appending
                // duplicates; the adapter receives the same list instance each time.
                joinedGroups.clear();
                joinedGroups.addAll(data);
                adapter.setData(joinedGroups);
            }
        });
    }

    /**
     * Looks up the adapter item at the clicked position and forwards it with the row view to
     * onGroupClicked.
     */
    public class GroupItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            GroupData item = adapter.getItem(position);
            onGroupClicked(view, item);
        }
    }
}
