/*
 * Base of a selection page that a host screen drives. attach hands it the host, and onInit
 * inflates the page layout into a container, finds its views and then calls the subclass hooks
 * resetState, setupList and setupAdapter. Typing in the search box runs the subclass's
 * searchMembers and swaps the sectioned list for the results when they arrive. Toggling a member
 * through setSelected or a result's check box updates mSelector and redraws both lists and the
 * title bar. onDestroy releases pageReleasable, to which each search callback is tied.
 */
package app.group.member;

import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.ylservice.contact.data.UserData;
import com.lanvilio.ylservice.model.SelectableModel;

import app.contact.adapter.BaseContactAdapter;
import app.contact.ui.adapter.ContactSectionUtil;
import app.contact.ui.adapter.ContactSelectAdapter;
import app.contact.ui.adapter.Selector;
import app.core.base.callback.ResultCallback;
import lanvilio.com.contact.delegate.DisplayState;
import lanvilio.com.ylcontact.R;

import java.util.List;

/**
 * A page that picks people out of a list: the whole list by letter sections (listView with
 * contactAdapter), and while a key is typed, the members found (mRecyclerView with mAdapter).
 * In multi-select the rows checked are kept in mSelector.
 *
 * @param <A> the sectioned list's adapter
 * @param <B> the search results' adapter
 */
public abstract class BaseSelectPage<A extends ContactSelectAdapter, B extends BaseContactAdapter> {
    /**
     * The most results asked for per search; search always requests page 0 with this size.
     */
    public static final int SEARCH_PAGE_SIZE = 50;

    public SelectPageHost activity;
    /**
     * Starts at StateIdle for each new page.
     */
    public DisplayState state = DisplayState.StateIdle;
    public boolean needsReload;
    public A contactAdapter;
    public B mAdapter;
    public final Selector mSelector = new Selector();
    public final ListHelper mListHelper = new ListHelper();
    public ListView listView;
    public ListView mRecyclerView;
    public EditText searchEdit;
    public View emptyView;
    public View multiSelectBar;
    public View allMemberItem;
    public TextView memberCountText;
    public View ownerItem;
    public ImageView ownerAvatar;
    public TextView ownerName;
    public TextView ownerPhone;
    public View ownerDivider;
    public boolean hasOwner;
    public AsyncTask searchTask;
    /**
     * Tied to each search callback and released in onDestroy.
     */
    private ResultCallback.Analyzer pageReleasable = new ResultCallback.Analyzer();

    /**
     * A check box toggled in the search results toggles its member.
     */
    public ContactSectionUtil.SelectListener mSelectListener = new ContactSectionUtil.SelectListener() {
        @Override
        public <Data extends SelectableModel> void onSelect(View view, Data data) {
            // Only UserData rows are toggled; any other selectable model is ignored.
            if (data instanceof UserData) {
                setSelected((UserData) data);
            }
        }
    };

    /**
     * Lets the sectioned list scroll by its letter index.
     */
    public static class ListHelper {
        public void bind(ListView listView) {
            listView.setFastScrollEnabled(true);
        }
    }

    /**
     * Must run before onInit, which reaches the host's activity to inflate the layout.
     */
    public void attach(SelectPageHost host) {
        this.activity = host;
    }

    /**
     * Builds the page into container: the views, the lists, the search box.
     */
    public void onInit(ViewGroup container) {
        // Attaching to container makes inflate return container itself, so the lookups below
        // search the whole container, not just the new layout.
        View root = LayoutInflater.from(activity.getActivity()).inflate(R.layout.layout_select_page, container, true);
        listView = root.findViewById(R.id.lv_contacts);
        mRecyclerView = root.findViewById(R.id.lv_search_result);
        searchEdit = root.findViewById(R.id.et_search);
        emptyView = root.findViewById(R.id.tv_empty);
        multiSelectBar = root.findViewById(R.id.layout_multi_select);
        allMemberItem = root.findViewById(R.id.item_all_member);
        memberCountText = root.findViewById(R.id.tv_member_count);
        ownerItem = root.findViewById(R.id.item_invited);
        ownerAvatar = root.findViewById(R.id.iv_owner_avatar);
        ownerName = root.findViewById(R.id.tv_owner_name);
        ownerPhone = root.findViewById(R.id.tv_owner_phone);
        ownerDivider = root.findViewById(R.id.owner_divider);
        // The hooks run after all view fields are set, so subclasses can use them; the adapters
        // may still be null here until setupAdapter sets them.
        resetState();
        setupList();
        setupAdapter();
        mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the search results list gets a click listener here; the subclass's
                // onItemClick receives the row position within that list.
                BaseSelectPage.this.onItemClick(parent, view, position);
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit; the key is trimmed, so a key of only spaces counts as empty
                // and brings the whole list back.
                search(s.toString().trim());
            }
        });
    }

    /**
     * Shows the members matching the key instead of the whole list; an empty key shows the list.
     */
    @SuppressWarnings("unchecked")
    public void search(String keyword) {
        // An earlier search that has not finished is cancelled first, so an older, slower search
        // does not keep running after a newer key.
        if (searchTask != null && searchTask.getStatus() != AsyncTask.Status.FINISHED) {
            searchTask.cancel(true);
        }
        if (TextUtils.isEmpty(keyword)) {
            mRecyclerView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            return;
        }
        // The whole list stays on screen until results arrive; only onSuccess hides it and shows
        // the results, e.g. typing "an" keeps the list visible until up to 50 matches come back.
        searchTask = searchMembers(keyword, 0, SEARCH_PAGE_SIZE, new ResultCallback<List<UserData>, Void>(pageReleasable) {
            @Override
            public void onSuccess(List<UserData> data) {
                listView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mAdapter.setData(data);
            }
        });
    }

    public ResultCallback.Analyzer getPageReleasable() {
        return pageReleasable;
    }

    /**
     * Assumes the host's activity is a YlCompatActivity; the cast fails otherwise.
     */
    public void showLoading(boolean cancelable) {
        ((YlCompatActivity) activity.getActivity()).showLoadingDialog(cancelable);
    }

    public void hideLoading() {
        ((YlCompatActivity) activity.getActivity()).dismissLoading();
    }

    /**
     * Checks the member, or unchecks it when it was checked.
     */
    public void setSelected(UserData member) {
        mSelector.toggle(member);
        refreshState();
    }

    /**
     * Redraws the lists and the title bar after the state or the selection changed.
     */
    public void refreshState() {
        // Either adapter may still be unset, e.g. before setupAdapter assigns it.
        if (contactAdapter != null) {
            contactAdapter.notifyDataSetChanged();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        updateTitleBar();
    }

    public void onDestroy() {
        pageReleasable.release();
    }

    public abstract void resetState();

    public void setupList() {
    }

    public void setupAdapter() {
    }

    public void updateTitleBar() {
    }

    /**
     * Called by the host when its right title button is clicked.
     */
    public abstract void onNavRightClick();

    public abstract void onItemClick(AdapterView parent, View view, int position);

    /**
     * Must start the search and report matches through callback; the returned task is kept so the
     * next search can cancel it.
     */
    public abstract AsyncTask searchMembers(String keyword, int pageIndex, int pageSize, ResultCallback<List<UserData>, Void> callback);
}
