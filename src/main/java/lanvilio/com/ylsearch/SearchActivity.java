package lanvilio.com.ylsearch;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvilio.ylservice.chat.data.TypeItem;
import com.lanvilio.ylservice.contact.data.UserData;
import com.lanvilio.ylservice.model.SearchFunctionData;

import app.contact.search.adapter.BaseSearchAdapter;
import app.contact.search.adapter.ChatContactAdapter;
import app.contact.search.adapter.ContactSearchAdapter;
import lib.common.module.ui.mvp.view.BaseView;
import search.present.FunctionSearch;
import search.present.SearchPresent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The contact search: recent picks while the key is empty (the chat search's rows, a tap opening
 * one), then the results of all kinds by section ("look more" opens one kind in full), the app's
 * functions by name. SearchPresent does the searching and opens what is tapped.
 */
public class SearchActivity extends BaseView implements BaseSearchAdapter.ItemListener, SearchPresent.CategoryListener {
    public SearchPresent presenter;
    public EditText searchEdit;
    public View recentLayout;
    public ListView recentListView;
    public View resultLayout;
    public ListView allResultListView;
    public ListView moreResultListView;
    public TextView emptyView;
    public ChatContactAdapter recentAdapter;
    public ContactSearchAdapter allResultAdapter;
    public ContactSearchAdapter moreResultAdapter;
    public FunctionAdapter functionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.search_activity;
    }

    @Override
    public SearchPresent getPresenter() {
        if (presenter == null) {
            presenter = new SearchPresent();
        }
        return presenter;
    }

    @Override
    public void initView(View rootView) {
        setTitle(R.string.search_title);
        searchEdit = rootView.findViewById(R.id.et_search_key);
        recentLayout = rootView.findViewById(R.id.layout_recent);
        recentListView = rootView.findViewById(R.id.lv_recent);
        resultLayout = rootView.findViewById(R.id.layout_result);
        allResultListView = rootView.findViewById(R.id.lv_all_result);
        moreResultListView = rootView.findViewById(R.id.lv_more_result);
        emptyView = rootView.findViewById(R.id.tv_search_empty);
        recentAdapter = new ChatContactAdapter(this);
        allResultAdapter = createAdapter();
        moreResultAdapter = createAdapter();
        functionAdapter = new FunctionAdapter();
        recentListView.setAdapter(recentAdapter);
        allResultListView.setAdapter(allResultAdapter);
        moreResultListView.setAdapter(moreResultAdapter);
        // a tap on a row (a header row opens nothing) opens what it shows
        AdapterView.OnItemClickListener open = (parent, view, position, id) -> {
            Object item = parent.getAdapter().getItem(position);
            if (item instanceof TypeItem) {
                presenter.onItemClick((TypeItem) item, position);
            }
        };
        recentListView.setOnItemClickListener(open);
        allResultListView.setOnItemClickListener(open);
        moreResultListView.setOnItemClickListener(open);
        rootView.findViewById(R.id.tv_search_cancel).setOnClickListener(v -> finish());
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                runSearch(true);
            }
        });
    }

    private ContactSearchAdapter createAdapter() {
        ContactSearchAdapter adapter = new ContactSearchAdapter(this);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void initData() {
        presenter.initSearch();
        presenter.setOnCategoryChangedListener(this);
        // The switch to "all" reaches onCategoryChanged, which shows the recent picks.
        presenter.switchCategory(SearchPresent.CATEGORY_ALL, true);
    }

    public String getSearchText() {
        return searchEdit.getText().toString().trim();
    }

    /**
     * Searches the current category for the text; an empty text shows the recent picks again.
     */
    public void runSearch(boolean fromTextChanged) {
        String text = getSearchText();
        if (TextUtils.isEmpty(text) && presenter.isAllCategory()) {
            resultLayout.setVisibility(View.GONE);
            recentLayout.setVisibility(View.VISIBLE);
            presenter.loadRecent();
            return;
        }
        recentLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        presenter.search(text, 0, fromTextChanged, false);
    }

    @Override
    public void onCategoryChanged(int category) {
        boolean all = category == SearchPresent.CATEGORY_ALL;
        allResultListView.setVisibility(all ? View.VISIBLE : View.GONE);
        moreResultListView.setVisibility(all ? View.GONE : View.VISIBLE);
        setTitle(all ? getString(R.string.search_title) : presenter.getCategoryName(category));
        runSearch(false);
    }

    @Override
    public void onBackPressed() {
        if (!presenter.isAllCategory() && presenter.categoryHistory.size() > 1) {
            presenter.popCategory();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onItemClick(View view, TypeItem object, int position) {
        // A section header comes from its "look more" button.
        if (object.getType() == 1) {
            presenter.onShowMoreClick(object, position);
        } else {
            presenter.onItemClick(object, position);
        }
    }

    @Override
    public void onItemLongClick(View view, TypeItem object, int position) {
    }

    private void show(ContactSearchAdapter adapter, List<TypeItem> items, String keyword) {
        adapter.setKeyword(keyword == null ? "" : keyword);
        adapter.setData(items == null ? new ArrayList<TypeItem>() : items);
        emptyView.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
        presenter.refreshVisibleUsers();
    }

    private void showMore(List<TypeItem> items) {
        if (moreResultListView.getAdapter() != moreResultAdapter) {
            moreResultListView.setAdapter(moreResultAdapter);
        }
        show(moreResultAdapter, items, getSearchText());
    }

    public void showRecentResult(List<TypeItem> items) {
        recentAdapter.setData(items == null ? new ArrayList<TypeItem>() : items);
    }

    public void showAllResult(List<TypeItem> items, String searchText, List<String> keywords) {
        show(allResultAdapter, items, searchText);
    }

    public void showExtraContactResult(List<TypeItem> items, String searchText) {
        showMore(items);
    }

    public void showFunctionResult(List<TypeItem> items, String searchText) {
        List<TypeItem> functions = new ArrayList<>();
        if (items != null) {
            for (TypeItem item : items) {
                if (item.getType() == 13) {
                    functions.add(item);
                }
            }
        }
        functionAdapter.items = functions;
        moreResultListView.setAdapter(functionAdapter);
        emptyView.setVisibility(functions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void showMyGroupResult(List<TypeItem> items, int flag) {
        showMore(items);
    }

    public void showUserResult(List<TypeItem> items, int flag) {
        showMore(items);
    }

    public void showExternalDeviceResult(List<TypeItem> items, int flag) {
        showMore(items);
    }

    public void showMeetingRoomResult(List<TypeItem> items, int flag) {
        showMore(items);
    }

    /**
     * A user's online state changed: redraw the rows that show the user.
     */
    public void updateOnlineState(String userId, int status) {
        for (BaseSearchAdapter<TypeItem> adapter : Arrays.<BaseSearchAdapter<TypeItem>>asList(recentAdapter, allResultAdapter, moreResultAdapter)) {
            for (TypeItem item : adapter.getData()) {
                if (item.getData() instanceof UserData && userId.equals(((UserData) item.getData()).getId())) {
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    public View getResultLayout() {
        return resultLayout;
    }

    public View getRecentLayout() {
        return recentLayout;
    }

    public ListView getAllResultListView() {
        return allResultListView;
    }

    public ListView getMoreResultListView() {
        return moreResultListView;
    }

    public ListView getRecentListView() {
        return recentListView;
    }

    public ContactSearchAdapter getAllResultAdapter() {
        return allResultAdapter;
    }

    public BaseAdapter getMoreResultAdapter() {
        return (BaseAdapter) moreResultListView.getAdapter();
    }

    public ChatContactAdapter getRecentAdapter() {
        return recentAdapter;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * The app's functions found, by name.
     */
    public class FunctionAdapter extends BaseAdapter {
        public List<TypeItem> items = new ArrayList<>();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public TypeItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(SearchActivity.this).inflate(R.layout.search_function_item, parent, false);
            }
            SearchFunctionData data = (SearchFunctionData) getItem(position).getData();
            ((TextView) convertView.findViewById(R.id.tv_function_name)).setText(FunctionSearch.nameOf(data.getType()));
            return convertView;
        }
    }
}
