/*
 * Runs the search screen. It keeps the current search category and a stack of categories the user
 * has visited. `search` picks a per-category method, which either runs a background `Job` or hands
 * a `ResultCallback` to `SearchManager`; the results go to the `SearchActivity` view through its
 * `show*` methods. `onItemClick` opens the chosen item and saves a "<label>:<id>" history key, and
 * `loadRecent` turns those keys back into list items. After results are shown,
 * `refreshVisibleUsers` subscribes to the contacts on screen, and `userListener` pushes their
 * online-state changes to the activity. `initSearch` registers the listeners and `onDestroy`
 * removes them and resets all category state.
 */
package search.present;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.vc.sdk.CloudNodeInfo;
import com.lanvilio.base.thread.Job;
import com.lanvilio.group.Group;
import com.lanvilio.group.types.FetchGroupSummaryDataResult;
import com.lanvilio.module.common.router.IChatRouter;
import com.lanvilio.module.common.router.IContactRouter;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.chat.data.ChatRecordData;
import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.chat.data.ServiceNumberData;
import com.lanvilio.ylservice.chat.data.SessionData;
import com.lanvilio.ylservice.chat.data.TypeItem;
import com.lanvilio.ylservice.contact.data.LocalContactData;
import com.lanvilio.ylservice.contact.data.UserData;
import com.lanvilio.ylservice.listener.UiEventListener;
import com.lanvilio.ylservice.listener.UserListener;
import com.lanvilio.ylservice.manager.NotifyManager;
import com.lanvilio.ylservice.manager.SearchManager;
import com.lanvilio.ylservice.manager.UserManager;
import com.lanvilio.ylservice.model.CallLog;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.ContactGroup;
import com.lanvilio.ylservice.model.PinyinModel;
import com.lanvilio.ylservice.model.SearchFunctionData;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import com.lanvilio.base.thread.JobExecutor;
import app.core.base.util.ToastUtil;
import app.core.module.router.Router;
import shared.core.module.common.mvp.presenter.BasePresenter;
import lib.common.module.ui.mvp.view.BaseView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import lanvilio.com.ylsearch.R;
import lanvilio.com.ylsearch.SearchActivity;

/**
 * Typed on `BaseView`, but `getActivity` casts the view to `SearchActivity`, so every result path
 * assumes the presenter is attached to that activity.
 */
public class SearchPresent extends BasePresenter<BaseView> {

    private static final String TAG = "SearchPresent";
    /**
     * Key under which the ids of on-screen contacts are registered with `UserManager` in
     * `refreshVisibleUsers` and removed again by `removeUsersListen`.
     */
    private static final String TAG_SEARCH_USERS = "SearchPresent";

    /**
     * Only categories 1 and 3 have named constants; every other category is a bare int literal,
     * kept consistent by hand across `search`, `onShowMoreClick`, `openSession` and
     * `getCategoryName`.
     */
    public static final int CATEGORY_ALL = 1;      // 全部类型
    public static final int CATEGORY_MY_GROUP = 3; // 群聊

    /**
     * The task of the latest request. `loadRecent` and `search` cancel it, if it has not reached
     * FINISHED, before storing the new one. This keeps a slower earlier request from being the one
     * the presenter tracks.
     */
    public AsyncTask searchTask;

    /**
     * Filled by `initSearch` from `UserManager`.
     */
    public String currentUserId;

    /**
     * The active category. A value of 0 means no category is chosen, so `search` falls to its
     * default branch and only hides the loading indicator; `onDestroy` sets it back to 0.
     */
    public int category = 0;

    /**
     * Navigation stack of categories. `switchCategory` appends a category only if it is not
     * already in the list, and `popCategory` drops the last entry and moves to the new last one.
     * It never shrinks below one entry.
     */
    public List<Integer> categoryHistory = new ArrayList<>();

    public CategoryListener categoryListener = null;
    /**
     * Search text saved per category. `saveCategoryTitle` stores it under the category that is
     * current at call time, so callers save before switching. The text stays available when
     * `popCategory` returns to that category.
     */
    public LinkedHashMap<Integer, String> categoryTitles = new LinkedHashMap<>();

    /**
     * Type of the session being drilled into; set by `openSession` before it switches to category
     * 5.
     */
    public int sessionType;
    public LinkedHashMap<String, List<String>> categoryKeywords = new LinkedHashMap<>();
    public String title = "";
    public String sessionId = "";
    public String searchTag = "";
    /**
     * Set by every `search` call. True shows the loading view at once; false shows it only after a
     * 2000 ms delay, so fast searches never flash it.
     */
    public boolean showFullLoading = false;
    public boolean hasPendingSearch = false;

    public int getCategory() {
        return category;
    }

    /**
     * Returns null when nothing was saved for the current category, for example on the first visit
     * to a category.
     */
    public String getCategoryTitle() {
        return categoryTitles.get(category);
    }

    public String getTitle() {
        return title;
    }

    /**
     * Must run before results arrive, because `userListener` and `uiEventListener` only receive
     * events once registered here.
     */
    public void initSearch() {
        currentUserId = UserManager.getCurrentUserId();
        registerListeners();
    }

    /**
     * Rebuilds the "recent" list from the saved history keys, in history order. Any still-running
     * search task is cancelled first because this task takes its place in `searchTask`.
     */
    public void loadRecent() {
        if (searchTask != null && searchTask.getStatus() != AsyncTask.Status.FINISHED) {
            searchTask.cancel(true);
        }
        // `run` builds the item list and `finish` hands it to the activity; the view is only
        // touched after the guard in `finish`.
        searchTask = JobExecutor.execute(new Job<List<TypeItem>>("searchRecent") {
            @Override
            public List<TypeItem> run() {
                List<TypeItem> recentData = new ArrayList<TypeItem>();
                // Each entry is a key written by `onItemClick` through `buildOrganizeKey`,
                // `buildGroupKey` or `buildTypedKey`.
                List<String> history = ChatManager.getInstance().getHistory(getView());
                // History keys are "<category label>:<id>"
                for (String key : history) {
                    // The key kind is found by prefix against localized label strings, so the
                    // first matching branch wins. `split(":")[1]` takes the text between the first
                    // and second colon, so every key needs a colon: "Label:42" gives "42", and an
                    // id containing ':' would be cut at it.
                    if (key.startsWith(getView().getString(R.string.organize_contact))) {
                        String id = key.split(":")[1];
                        UserData user = UserManager.getUserData(id);
                        if (user != null) {
                            // A user who has quit is removed from the stored history and not
                            // shown. A user whose load status is 0 is skipped for now but stays in
                            // history.
                            if (user.isQuit()) {
                                ChatManager.getInstance().removeHistory(getView(), key);
                            } else if (user.getDataLoadStatus() != 0) {
                                recentData.add(new TypeItem(SearchManager.SEARCH_TYPE_DATA_CONTACT, user));
                            }
                        }
                    } else if (key.startsWith(getView().getString(R.string.group))) {
                        String id = key.split(":")[1];
                        FetchGroupSummaryDataResult groupSummaryData = Group.fetchGroupSummaryData(id);
                        // A group is listed only when the fetch reports reason code 0 and the
                        // summary converts to non-null `GroupData`; otherwise it is skipped
                        // silently and its key remains in history.
                        if (groupSummaryData != null && groupSummaryData.getReasonCode() == 0) {
                            GroupData group = GroupData.covertGetGroupSummaryDataResult(groupSummaryData.getSummaryData());
                            if (group != null) {
                                recentData.add(new TypeItem(SearchManager.SEARCH_TYPE_DATA_GROUP, group));
                            }
                        }
                    } else if (key.startsWith(getView().getString(R.string.meeting_room))) {
                        String id = key.split(":")[1];
                        CloudNodeInfo node = ServiceManager.getContactService().getNodeInfoById(id);
                        // Unknown node ids are skipped with `continue` and their keys left in
                        // history. The same holds for the three node-based branches below.
                        if (node == null) {
                            continue;
                        }
                        // Builds a `Contact` from the node: type, node id, recursive contact
                        // count, name with pinyin, load status 2 and an empty child list. The next
                        // three branches repeat this build and differ only in the `TypeItem` type
                        // they add.
                        Contact room = new Contact();
                        room.setType(node.getType());
                        room.setNodeId(node.getNodeId());
                        room.setCount(node.getContactCountRecursive());
                        room.setInfo(node);
                        room.setName(PinyinModel.create(node.getName(), node.getPinyin()));
                        room.setDataLoadStatus(2);
                        room.setChildList(new ArrayList<Contact>());
                        recentData.add(new TypeItem(SearchManager.SEARCH_TYPE_DATA_MEETING_ROOM, room));
                    } else if (key.startsWith(getView().getString(R.string.yllg_cloud_meeting_room))) {
                        String id = key.split(":")[1];
                        CloudNodeInfo node = ServiceManager.getContactService().getNodeInfoById(id);
                        if (node == null) {
                            continue;
                        }
                        Contact ylgERoom = new Contact();
                        ylgERoom.setType(node.getType());
                        ylgERoom.setNodeId(node.getNodeId());
                        ylgERoom.setCount(node.getContactCountRecursive());
                        ylgERoom.setInfo(node);
                        ylgERoom.setName(PinyinModel.create(node.getName(), node.getPinyin()));
                        ylgERoom.setDataLoadStatus(2);
                        ylgERoom.setChildList(new ArrayList<Contact>());
                        recentData.add(new TypeItem(SearchManager.SEARCH_TYPE_DATA_OFFLINE_MEETING_ROOM, ylgERoom));
                    } else if (key.startsWith(getView().getString(R.string.extra_contact))) {
                        String id = key.split(":")[1];
                        CloudNodeInfo node = ServiceManager.getContactService().getNodeInfoById(id);
                        if (node == null) {
                            continue;
                        }
                        Contact extraContact = new Contact();
                        extraContact.setType(node.getType());
                        extraContact.setNodeId(node.getNodeId());
                        extraContact.setCount(node.getContactCountRecursive());
                        extraContact.setInfo(node);
                        extraContact.setName(PinyinModel.create(node.getName(), node.getPinyin()));
                        extraContact.setDataLoadStatus(2);
                        extraContact.setChildList(new ArrayList<Contact>());
                        recentData.add(new TypeItem(SearchManager.SEARCH_TYPE_DATA_EXTRA_CONTACT, extraContact));
                    } else if (key.startsWith(getView().getString(R.string.device_contact))) {
                        String id = key.split(":")[1];
                        CloudNodeInfo node = ServiceManager.getContactService().getNodeInfoById(id);
                        if (node == null) {
                            continue;
                        }
                        Contact others = new Contact();
                        others.setType(node.getType());
                        others.setNodeId(node.getNodeId());
                        others.setCount(node.getContactCountRecursive());
                        others.setInfo(node);
                        others.setName(PinyinModel.create(node.getName(), node.getPinyin()));
                        others.setDataLoadStatus(2);
                        others.setChildList(new ArrayList<Contact>());
                        recentData.add(new TypeItem(SearchManager.SEARCH_TYPE_DATA_EXTERNAL_DEVICE, others));
                    }
                }
                return recentData;
            }

            @Override
            public void finish(List<TypeItem> items) {
                // Drops the result when the screen is gone or closing, so no view is touched after
                // teardown.
                if (getView() == null || getView().isFinishing()) {
                    return;
                }
                // A null list is passed on as null so the activity can show its empty state.
                // Visible users are only refreshed when there is a list to read positions from.
                if (items == null) {
                    getActivity().showRecentResult(null);
                } else {
                    getActivity().showRecentResult(items);
                    refreshVisibleUsers();
                }
            }
        });
    }

    /**
     * Throws `ClassCastException` if the view is not a `SearchActivity`, and returns null if no
     * view is attached.
     */
    public final SearchActivity getActivity() {
        return (SearchActivity) getView();
    }

    /**
     * Entry point for a query. The text is wrapped in a one-element keyword list for the methods
     * that take keywords. `callbackFlag` is passed through to the methods that echo it back to the
     * activity. The previous task is cancelled before the new one starts.
     */
    public void search(final String searchText, final int callbackFlag, final boolean fromTextChanged, boolean showLoadingAnim) {
        if (searchTask != null && searchTask.getStatus() != AsyncTask.Status.FINISHED) {
            searchTask.cancel(true);
        }
        List<String> keywords = new ArrayList<>();
        keywords.add(searchText);
        this.showFullLoading = showLoadingAnim;
        // Hides any current indicator first, so an indicator from an earlier query never stays up
        // alongside the new one.
        getView().hideLoading();
        if (showFullLoading) {
            getView().showLoading();
        } else {
            getView().showLoadingDelayed(2000L);
        }
        // Maps the category to its search method; for example, category 2 runs `searchUser` and
        // category 14 runs `searchMeetingRoom`. The returned task replaces `searchTask` so the
        // next call can cancel it.
        switch (category) {
            case CATEGORY_ALL:
                searchTask = searchAll(searchText, keywords);
                break;
            case CATEGORY_MY_GROUP:
                searchTask = searchMyGroup(keywords, callbackFlag);
                break;
            case 19:
                searchTask = searchChatRecord(sessionId, searchText);
                break;
            case 5:
                searchTask = searchMessageInSessions(sessionId, keywords);
                break;
            case 6:
                searchTask = searchChatSession(keywords);
                break;
            case 11:
                searchTask = searchPhoneContact(searchText);
                break;
            case 13:
                // Category 13 passes an empty tag instead of the `searchTag` field.
                searchTask = searchExtraContact("", searchText);
                break;
            case 14:
                searchTask = searchMeetingRoom(searchText, callbackFlag);
                break;
            case 2:
                searchTask = searchUser(searchText, callbackFlag);
                break;
            case 16:
                searchTask = searchExternalDevice(searchText, callbackFlag);
                break;
            case 4:
                searchTask = searchCallRecord(searchText);
                break;
            case 12:
                searchTask = searchFunction(searchText);
                break;
            case 18:
                searchTask = searchServiceNumber(searchText, callbackFlag);
                break;
            case 17:
                searchTask = searchDepartment(searchText, callbackFlag);
                break;
            case 15:
                searchTask = searchOfflineMeetingRoom(searchText, callbackFlag);
                break;
            default:
                // Unknown categories, including 0, start no task and just remove the indicator
                // shown above.
                getView().hideLoading();
                break;
        }
    }

    public final AsyncTask searchChatRecord(String sessionId, final String searchText) {
        return null;
    }

    /**
     * Delegates to `SearchManager` with the `searchTag` field and a fixed 0. Results go to
     * `showAllResult` together with the original text and keywords.
     */
    public final AsyncTask searchAll(final String searchText, final List<String> keywords) {
        return SearchManager.searchAll(searchTag, searchText, keywords, 0
                , new ResultCallback<List<TypeItem>, String>(getView().getCallbackOwner()) {

                    @Override
                    public void onSuccess(List<TypeItem> result) {
                        // The view can close while the search runs; without this check
                        // `getActivity()` would be null here.
                        if (getView() == null || getView().isFinishing()) {
                            return;
                        }
                        getActivity().showAllResult(result, searchText, keywords);
                        // The all-results list can hold contacts, so their online state is
                        // subscribed once the list is laid out.
                        refreshVisibleUsers();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // A failed search is shown as a null result so the activity can clear or
                        // empty its list.
                        getActivity().showAllResult(null, searchText, keywords);
                    }
                });
    }

    public final AsyncTask searchMessageInSessions(String sessionId, List<String> keywords) {
        return null;
    }

    public final AsyncTask searchChatSession(List<String> keywords) {
        return null;
    }

    public final AsyncTask searchPhoneContact(final String searchText) {
        return null;
    }

    public final AsyncTask searchExtraContact(String searchTag, final String searchText) {
        // The `searchTag` parameter hides the field of the same name; `search` passes "" here.
        return SearchManager.searchExtraContact(searchTag, searchText, new ResultCallback<List<TypeItem>, Void>(getView().getCallbackOwner()) {

            @Override
            public void onSuccess(List<TypeItem> result) {
                getActivity().showExtraContactResult(result, searchText);
            }

            @Override
            public void onFailure(Void reason) {
                // The failure reason is typed `Void`, so null is the only value to pass up.
                super.onFailure(null);
                getActivity().showExtraContactResult(null, searchText);
            }
        });
    }

    /**
     * Searches app functions locally in a background job. If there is at least one match, a header
     * item comes first, holding `SEARCH_TYPE_DATA_FUNCTIONS` as an Integer; null entries are
     * dropped. For example, three matches with one null give four items: the header plus two
     * function items.
     */
    public final AsyncTask searchFunction(final String searchText) {
        return JobExecutor.execute(new Job<List<TypeItem>>("searchFunctionSync") {
            @Override
            public List<TypeItem> run() {
                List<TypeItem> functionData = new ArrayList<TypeItem>();
                List<SearchFunctionData> list = FunctionSearch.instance().search(searchText);
                if (list.size() > 0) {
                    functionData.add(new TypeItem(SearchManager.SEARCH_TYPE_DATA_HEAD, Integer.valueOf(SearchManager.SEARCH_TYPE_DATA_FUNCTIONS)));
                }
                for (SearchFunctionData data : list) {
                    if (data != null) {
                        functionData.add(new TypeItem(SearchManager.SEARCH_TYPE_DATA_FUNCTIONS, data));
                    }
                }
                return functionData;
            }

            @Override
            public void finish(List<TypeItem> typeItems) {
                // Only a null view is checked here, unlike `loadRecent`, which also checks
                // `isFinishing`.
                if (getView() == null) {
                    return;
                }
                if (typeItems != null) {
                    getActivity().showFunctionResult(typeItems, searchText);
                } else {
                    getActivity().showFunctionResult(null, searchText);
                }
            }
        });
    }

    public final AsyncTask searchDepartment(final String searchText, final int callbackFlag) {
        return null;
    }

    public final AsyncTask searchServiceNumber(final String searchText, final int callbackFlag) {
        return null;
    }

    public final AsyncTask searchMyGroup(final List<String> keywords, final int callbackFlag) {
        // Passes the keywords, the caller's flag and the fixed numbers 15 and 204 to
        // `SearchManager`. The flag is handed back unchanged to `showMyGroupResult`.
        return SearchManager.searchMyGroup(keywords, callbackFlag, 15, 204
                , new ResultCallback<List<TypeItem>, String>(getView().getCallbackOwner()) {
                    @Override
                    public void onSuccess(List<TypeItem> result) {
                        getActivity().showMyGroupResult(result, callbackFlag);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        getActivity().showMyGroupResult(null, callbackFlag);
                    }
                });
    }

    public final AsyncTask searchUser(final String searchText, final int callbackFlag) {
        // Callback owner comes from `getActivity()`, which is the same object as `getView()`. Both
        // outcomes are dropped if the screen is finishing.
        return SearchManager.searchUser(searchText, 15, callbackFlag, new ResultCallback<List<TypeItem>, String>(getActivity().getCallbackOwner()) {

            @Override
            public void onSuccess(List<TypeItem> result) {
                if (getView() == null || getView().isFinishing()) {
                    return;
                }
                getActivity().showUserResult(result, callbackFlag);
                // User results carry online state, so the visible ones are subscribed after
                // display.
                refreshVisibleUsers();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (getView() == null || getView().isFinishing()) {
                    return;
                }
                getActivity().showUserResult(null, callbackFlag);
            }
        });
    }

    public final AsyncTask searchExternalDevice(final String searchText, final int flag) {
        // Same callback pattern as `searchUser`, reporting to `showExternalDeviceResult`; no user
        // subscription follows.
        return SearchManager.searchExternalDevice(searchText, flag, 15
                , new ResultCallback<List<TypeItem>, String>(getActivity().getCallbackOwner()) {

                    @Override
                    public void onSuccess(List<TypeItem> result) {
                        if (getView() == null || getView().isFinishing()) {
                            return;
                        }
                        getActivity().showExternalDeviceResult(result, flag);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (getView() == null || getView().isFinishing()) {
                            return;
                        }
                        getActivity().showExternalDeviceResult(null, flag);
                    }
                });
    }

    public final AsyncTask searchMeetingRoom(final String searchText, final int flag) {
        // Results and failures both go to `showMeetingRoomResult`, guarded against a closing
        // screen.
        return SearchManager.searchMeetingRoom(searchText, flag, 15,
                new ResultCallback<List<TypeItem>, String>(getActivity().getCallbackOwner()) {

                    @Override
                    public void onSuccess(List<TypeItem> result) {
                        if (getView() == null || getView().isFinishing()) {
                            return;
                        }
                        getActivity().showMeetingRoomResult(result, flag);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (getView() == null || getView().isFinishing()) {
                            return;
                        }
                        getActivity().showMeetingRoomResult(null, flag);
                    }
                });
    }

    public final AsyncTask searchOfflineMeetingRoom(final String searchText, final int flag) {
        // Offline meeting rooms reuse `showMeetingRoomResult`; only the `SearchManager` call
        // differs from `searchMeetingRoom`.
        return SearchManager.searchOfflineMeetingRoom(searchText, flag, 15,
                new ResultCallback<List<TypeItem>, String>(getActivity().getCallbackOwner()) {

                    @Override
                    public void onSuccess(List<TypeItem> result) {
                        if (getView() == null || getView().isFinishing()) {
                            return;
                        }
                        getActivity().showMeetingRoomResult(result, flag);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (getView() == null || getView().isFinishing()) {
                            return;
                        }
                        getActivity().showMeetingRoomResult(null, flag);
                    }
                });
    }

    public final AsyncTask searchCallRecord(final String searchText) {
        return null;
    }

    /**
     * 空关键词判断
     */
    public final boolean checkEmptyKeyword(String keywordId, int flag) {
        // The result depends only on `keywordId`: true for null or "". `openRecentItem` and
        // `openMessageItem` call this from their background `run` step.
        return TextUtils.isEmpty(keywordId);
    }

    /**
     * Opens the category of a "show more" entry, or reruns the search in the chat session category.
     */
    public void onShowMoreClick(TypeItem item, int pos) {
        // Reads the current text from the activity, not from any stored field.
        String keyWord = getActivity().getSearchText();
        int currentCategory = category;
        // From the all-types view, the text is saved under category 1 before switching. Going back
        // later then restores it. The item's data must be a `ContactGroup`, whose type picks the
        // target category; for example, `SEARCH_TYPE_DATA_GROUP` switches to 3. Types not listed
        // leave the category unchanged.
        if (CATEGORY_ALL == currentCategory) {
            saveCategoryTitle(keyWord);
            int groupType = ((ContactGroup) item.getData()).getType();
            switch (groupType) {
                case SearchManager.SEARCH_TYPE_DATA_CONTACT:
                    switchCategoryNoForce(2);
                    break;
                case SearchManager.SEARCH_TYPE_DATA_LOCAL_CONTACT:
                    switchCategoryNoForce(11);
                    break;
                case SearchManager.SEARCH_TYPE_DATA_GROUP:
                    switchCategoryNoForce(CATEGORY_MY_GROUP);
                    break;
                case SearchManager.SEARCH_TYPE_DATA_CALLLOG:
                    switchCategoryNoForce(4);
                    break;
                case SearchManager.SEARCH_TYPE_DATA_SESSION_LOG:
                    switchCategoryNoForce(6);
                    break;
                case SearchManager.SEARCH_TYPE_DATA_FUNCTIONS:
                    switchCategoryNoForce(12);
                    break;
                case SearchManager.SEARCH_TYPE_DATA_EXTRA_CONTACT:
                    switchCategoryNoForce(13);
                    break;
                case SearchManager.SEARCH_TYPE_DATA_MEETING_ROOM:
                    switchCategoryNoForce(14);
                    break;
                case SearchManager.SEARCH_TYPE_DATA_OFFLINE_MEETING_ROOM:
                    switchCategoryNoForce(15);
                    break;
                case SearchManager.SEARCH_TYPE_DATA_EXTERNAL_DEVICE:
                    switchCategoryNoForce(16);
                    break;
                case SearchManager.SEARCH_TYPE_DATA_DEPARTMENT:
                    switchCategoryNoForce(17);
                    break;
                case SearchManager.SEARCH_TYPE_DATA_SERVICE_NUMBER:
                    switchCategoryNoForce(18);
                    break;
                default:
                    break;
            }
        } else if (6 == currentCategory) {
            // In category 6 the "more" entry reruns the same text with full loading instead of
            // switching; other categories ignore the click.
            search(keyWord, 0, false, true);
        }
    }

    /**
     * Opens the tapped item through the matching module router, then saves a history key so
     * `loadRecent` can rebuild the item later. Paths that leave the key empty, or return early,
     * add nothing to history.
     */
    public void onItemClick(TypeItem item, int pos) {
        String key = "";
        switch (item.getType()) {
            case SearchManager.SEARCH_TYPE_DATA_CONTACT: {
                Object data = item.getData();
                IContactRouter contactRouter = (IContactRouter) Router.find("/ylcontacts/router");
                boolean hasContactRouter = false;
                // A missing contact router only skips the opening; the history key is still saved
                // below.
                if (null != contactRouter) {
                    hasContactRouter = true;
                }
                if (data instanceof UserData) {
                    UserData user = (UserData) data;
                    // Users and contacts both get an organize key. `loadRecent` resolves it
                    // through `UserManager.getUserData`, so the id must be a user id.
                    key = buildOrganizeKey(user.getId());
                    if (hasContactRouter) {
                        contactRouter.openContactDetail(getView(), user.getId(), true);
                    }
                } else if (data instanceof Contact) {
                    Contact contact = (Contact) data;
                    key = buildOrganizeKey(contact.getId());
                    if (hasContactRouter) {
                        contactRouter.openContact(getView(), contact);
                    }
                }
                break;
            }
            case SearchManager.SEARCH_TYPE_DATA_LOCAL_CONTACT: {
                LocalContactData localContact = (LocalContactData) item.getData();
                if (localContact != null) {
                    IContactRouter contactRouter = (IContactRouter) Router.find("/ylcontacts/router");
                }
                break;
            }
            case SearchManager.SEARCH_TYPE_DATA_GROUP: {
                final GroupData groupData = (GroupData) item.getData();
                // A group without an id is logged and the method returns, so no history key is
                // written.
                if (TextUtils.isEmpty(groupData.getId())) {
                    Logger.error(TAG, "groupId is null!");
                    return;
                }
                key = buildGroupKey(groupData.getId());
                IChatRouter chatRouter = (IChatRouter) Router.find("/ylchat/router");
                if (chatRouter != null) {
                    chatRouter.openGroupChat(getView(), groupData.getId(), false);
                }
                break;
            }
            case SearchManager.SEARCH_TYPE_DATA_EXTRA_CONTACT:
            case SearchManager.SEARCH_TYPE_DATA_MEETING_ROOM:
            case SearchManager.SEARCH_TYPE_DATA_OFFLINE_MEETING_ROOM:
            case SearchManager.SEARCH_TYPE_DATA_EXTERNAL_DEVICE: {
                Contact contact = (Contact) item.getData();
                // `buildTypedKey` picks the label from the item type, so `loadRecent` can later
                // rebuild the same item kind from node info.
                key = buildTypedKey(contact.getId(), item.getType());
                IContactRouter contactRouter = (IContactRouter) Router.find("/ylcontacts/router");
                if (contactRouter != null) {
                    contactRouter.openContactDetail(getView(), contact.getId(), true);
                }
                break;
            }
            case SearchManager.SEARCH_TYPE_DATA_CALLLOG: {
                CallLog callLog = (CallLog) item.getData();
                // Call-log items write no history key. An empty number does nothing, and a busy
                // talk module shows a toast and returns.
                if (!TextUtils.isEmpty(callLog.getNumber())) {
                    ITalkRouter router = (ITalkRouter) Router.find("/yltalk/router");
                    if (router == null) {
                        break;
                    }
                    if (router.isBusy()) {
                        ToastUtil.show(AppContext.getContext(), R.string.talk_busy);
                        return;
                    } else {
                        router.call(getView(), callLog.getNumber(), false);
                    }
                }
                break;
            }
            case SearchManager.SEARCH_TYPE_DATA_MESSAGE_LOG: {
                ChatRecordData data = (ChatRecordData) item.getData();
                // Opening is deferred to `openMessageItem`, which first checks the session id.
                openMessageItem(data.getSessionId(), data.getSessionType(), data.getRecordId());
                break;
            }
            case SearchManager.SEARCH_TYPE_DATA_SESSION_LOG: {
                openSession((SessionData) item.getData());
                break;
            }
            case SearchManager.SEARCH_TYPE_DATA_FUNCTIONS: {
                SearchFunctionData functionData = (SearchFunctionData) item.getData();
                // The function type code picks the chat-router screen to open; codes not listed do
                // nothing.
                switch (functionData.getType()) {
                    case 205: {
                        IChatRouter router = (IChatRouter) Router.find("/ylchat/router");
                        if (router != null) {
                            router.openSetting(getView());
                        }
                        break;
                    }
                    case 202: {
                        IChatRouter router = (IChatRouter) Router.find("/ylchat/router");
                        if (router != null) {
                            router.openContactModify(getView());
                        }
                        break;
                    }
                    case 203: {
                        IChatRouter router = (IChatRouter) Router.find("/ylchat/router");
                        if (router != null) {
                            router.openAbout(getView(), false);
                        }
                        break;
                    }
                    case 206: {
                        IChatRouter router = (IChatRouter) Router.find("/ylchat/router");
                        break;
                    }
                }
                break;
            }
            case SearchManager.SEARCH_TYPE_DATA_SERVICE_NUMBER: {
                ServiceNumberData data = (ServiceNumberData) item.getData();
                IContactRouter router = (IContactRouter) Router.find("/ylcontacts/router");
                break;
            }
            case SearchManager.SEARCH_TYPE_DATA_SERVICE_NUMBER_GUEST: {
                SessionData sessionData = (SessionData) item.getData();
                // Guest service-number sessions open at their last record.
                openMessageItem(sessionData.getSessionId(), sessionData.getType(), sessionData.getLastRecordId());
                break;
            }
        }
        // Skipped when the key is empty, which covers every type that sets no key.
        if (!TextUtils.isEmpty(key)) {
            ChatManager.getInstance().saveHistory(getView(), key);
        }
    }

    public final void openSession(SessionData sessionData) {
        // A session with more than one hit is drilled into as category 5. The screen title depends
        // on session type: type 3 uses the my-computer label; type 10 with service-number data
        // becomes "name-" followed by the creator text; anything else uses the session name. A
        // single hit opens that record directly.
        if (sessionData.getMsgCount() > 1) {
            String title = getActivity().getSearchText();
            saveCategoryTitle(title);
            if (sessionData.getType() == 3) {
                setTitle(getView().getString(R.string.contact_my_computer));
            } else if (sessionData.getType() == 10 && sessionData.getServiceNumberData() != null) {
                setTitle(sessionData.getName() + "-" + getView().getResources().getString(R.string.file_creator, sessionData.getServiceNumberData().getUserName()));
            } else {
                setTitle(sessionData.getName());
            }
            // Session id and type are set before `switchCategoryNoForce`, because that call
            // notifies the category listener at once and a search in category 5 reads `sessionId`.
            setSessionId(sessionData.getSessionId());
            setSessionType(sessionData.getType());
            switchCategoryNoForce(5);
        } else {
            openMessageItem(sessionData.getSessionId(), sessionData.getType(), sessionData.getLastRecordId());
        }
    }

    public static String buildGroupKey(String id) {
        // Builds "<group label>:<id>", which `loadRecent` matches by the same label prefix.
        return AppContext.getString(R.string.group) + ":" + id;
    }

    public static String buildOrganizeKey(String id) {
        return AppContext.getString(R.string.organize_contact) + ":" + id;
    }

    /**
     * Returns "" for any type outside the four handled here, and `onItemClick` then saves no
     * history.
     */
    public static String buildTypedKey(String id, int type) {
        if (type == SearchManager.SEARCH_TYPE_DATA_MEETING_ROOM) {
            return AppContext.getString(R.string.meeting_room) + ":" + id;
        } else if (type == SearchManager.SEARCH_TYPE_DATA_OFFLINE_MEETING_ROOM) {
            return AppContext.getString(R.string.yllg_cloud_meeting_room) + ":" + id;
        } else if (type == SearchManager.SEARCH_TYPE_DATA_EXTRA_CONTACT) {
            return AppContext.getString(R.string.extra_contact) + ":" + id;
        } else if (type == SearchManager.SEARCH_TYPE_DATA_EXTERNAL_DEVICE) {
            return AppContext.getString(R.string.device_contact) + ":" + id;
        }
        return "";
    }

    /**
     * Checks the id in a background job, then acts in `finish`. An empty id shows a toast chosen
     * by session type (none for type 1) and reloads the recent list. Otherwise type 1 opens
     * contact details and type 2 opens the group chat; other types do nothing.
     */
    public void openRecentItem(String id, int sessionType) {
        JobExecutor.execute(new Job<Boolean>("onSearchRecentItemClick") {

            @Override
            public Boolean run() {
                return checkEmptyKeyword(id, sessionType);
            }

            @Override
            public void finish(Boolean isEmpty) {
                if (getView() == null) {
                    return;
                }

                if (isEmpty) {
                    if (1 == sessionType) {
                        //DO NOTHING
                    } else if (2 == sessionType) {
                        ToastUtil.show(AppContext.getContext(), R.string.had_leave_group);
                    } else if (10 == sessionType) {
                        ToastUtil.show(AppContext.getContext(), R.string.tip_session_not_exits);
                    } else if (9 == sessionType) {
                        ToastUtil.show(AppContext.getContext(), R.string.tip_session_not_exits);
                    }
                    loadRecent();
                    return;

                }
                if (1 == sessionType) {
                    IContactRouter router = (IContactRouter) Router.find("/ylcontacts/router");
                    if (router != null) {
                        router.openContactDetail(getView(), id, false);
                    }
                } else if (2 == sessionType) {
                    IChatRouter router = (IChatRouter) Router.find("/ylchat/router");
                    if (router != null) {
                        router.openGroupChat(getView(), id, false);
                    }
                }
            }
        });
    }

    public void setHasPending(boolean hasPendingSearch) {
        this.hasPendingSearch = hasPendingSearch;
    }

    public void setSessionType(int s) {
        sessionType = s;
    }

    public void saveCategoryTitle(String title) {
        // Keyed by the category current at call time, so this must be called before switching.
        categoryTitles.put(category, title);
    }

    @Override
    public void onDestroy() {
        unregisterListeners();
        super.onDestroy();
        category = 0;
        categoryHistory.clear();
        categoryTitles.clear();
        categoryKeywords.clear();
        title = "";
        sessionId = "";
        searchTag = "";
    }

    public void setSessionId(String id) {
        sessionId = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isAllCategory() {
        return category == CATEGORY_ALL;
    }

    /**
     * The same listener field instances must be passed to the unregister calls, so these fields
     * are not replaced.
     */
    public final void registerListeners() {
        NotifyManager.registerUserLsnr(userListener);
        NotifyManager.registerUiEventLsnr(uiEventListener);
    }

    /**
     * Besides the two `NotifyManager` listeners, this drops the visible-user subscriptions and the
     * category listener.
     */
    public final void unregisterListeners() {
        NotifyManager.unRegisterUserLsnr(userListener);
        NotifyManager.unRegisterUiEventLsnr(uiEventListener);
        removeUsersListen();
        setOnCategoryChangedListener(null);
    }

    /**
     * Like `openRecentItem`, but with no recent-list reload. An empty session id only shows a
     * toast. Otherwise the session type picks the record screen: 1 opens a one-to-one record, 3
     * opens my computer (by record only), 10 and 9 open a session record with true and false, and
     * 2 opens a group record.
     */
    public final void openMessageItem(final String sessionId, final int sessionType, final String recordId) {
        JobExecutor.execute(new Job<Boolean>("onSearchMessageItemClick") {

            @Override
            public Boolean run() {
                return checkEmptyKeyword(sessionId, sessionType);
            }

            @Override
            public void finish(Boolean isEmpty) {
                if (getView() == null) {
                    return;
                }
                if (isEmpty) {
                    if (1 == sessionType) {//DO NOTHING
                    } else if (2 == sessionType) {
                        ToastUtil.show(AppContext.getContext(), R.string.had_leave_group);
                    } else if (10 == sessionType) {
                        ToastUtil.show(AppContext.getContext(), R.string.tip_session_not_exits);
                    } else if (9 == sessionType) {
                        ToastUtil.show(AppContext.getContext(), R.string.tip_session_not_exits);
                    }
                } else {
                    switch (sessionType) {
                        case 1: {
                            IChatRouter router = (IChatRouter) Router.find("/ylchat/router");
                            if (router != null) {
                                router.openP2pRecord(getView(), sessionId, recordId);
                            }
                            break;
                        }
                        case 3: {
                            IChatRouter router = (IChatRouter) Router.find("/ylchat/router");
                            if (router != null) {
                                router.openMyComputerRecord(getView(), recordId);
                            }
                            break;
                        }
                        case 10: {
                            IChatRouter router = (IChatRouter) Router.find("/ylchat/router");
                            if (router != null) {
                                router.openSessionRecord(getView(), sessionId, recordId, true);
                            }
                            break;
                        }
                        case 9: {
                            IChatRouter router = (IChatRouter) Router.find("/ylchat/router");
                            if (router != null) {
                                router.openSessionRecord(getView(), sessionId, recordId, false);
                            }
                            break;
                        }
                        case 2: {
                            IChatRouter router = (IChatRouter) Router.find("/ylchat/router");
                            if (router != null) {
                                router.openGroupRecord(getView(), sessionId, recordId);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        });
    }

    public final void removeUsersListen() {
        UserManager.deleteUsersListen(TAG_SEARCH_USERS);
    }

    /**
     * Does nothing with zero or one entry. For example, with history [1, 3] it removes 3, sets the
     * category to 1 and notifies the listener. The listener is told only if the value really
     * changed; with [1, 3, 2] while on 3, popping 2 lands on 3 again and no event fires.
     */
    public void popCategory() {
        if (categoryHistory.isEmpty() || categoryHistory.size() == 1) {
            return;
        }
        categoryHistory.remove(categoryHistory.size() - 1);
        int oldCategory = category;
        category = categoryHistory.get(categoryHistory.size() - 1);
        Logger.error(TAG, "Search category changed from " + getCategoryName(oldCategory) + " to " + getCategoryName(category));
        if (categoryListener != null) {
            if (oldCategory != category) {
                categoryListener.onCategoryChanged(category);
            }
        } else {
            Logger.warn(TAG, "mOnCategoryChangedListener is null");
        }
    }

    public void switchCategoryNoForce(int classification) {
        switchCategory(classification, false);
    }

    /**
     * Returns early when the category is unchanged, even if `force` is set; every call that gets
     * past this check therefore notifies the listener. A category already in history is not
     * appended again, so the stack order records first visits only.
     */
    public void switchCategory(int classification, boolean force) {
        if (category == classification) {
            return;
        }
        if (!categoryHistory.contains(classification)) {
            categoryHistory.add(classification);
        }
        int oldCategory = category;
        category = classification;
        Logger.error(TAG, "Search category changed from " + getCategoryName(oldCategory)
                + " to " + getCategoryName(category) + ", forceUpdate:" + force);
        if (categoryListener != null) {
            if (force) {
                categoryListener.onCategoryChanged(classification);
            } else if (oldCategory != category) {
                categoryListener.onCategoryChanged(classification);
            }
        } else {
            Logger.warn(TAG, "mOnCategoryChangedListener is null");
        }
    }

    public String getCategoryName(int classification) {
        // Readable labels used only in log messages. Categories 5 and 6 share one label; numbers
        // without a case get a default label.
        switch (classification) {
            case CATEGORY_ALL:
                return "全部类型";
            case CATEGORY_MY_GROUP:
                return "群聊";
            case 2:
                return "组织联系人";
            case 4:
                return "通话记录";
            case 11:
                return "手机联系人";
            case 10:
                return "日程";
            case 14:
                return "会议室";
            case 16:
                return "其他";
            case 7:
                return "电子公告";
            case 12:
                return "功能";
            case 17:
                return "部门";
            case 9:
                return "电子投票";
            case 8:
                return "文件";
            case 13:
                return "外部联系人";
            case 18:
                return "服务号";
            case 5:
            case 6:
                return "聊天消息";
            default:
                return "未知类型";
        }
    }

    /**
     * Passing null detaches the listener; `unregisterListeners` does this on teardown.
     */
    public void setOnCategoryChangedListener(CategoryListener listener) {
        this.categoryListener = listener;
    }

    public interface CategoryListener {
        public void onCategoryChanged(int category);
    }

    /**
     * Receives online-state changes for subscribed users. The update is posted with
     * `runOnUiThread` so the activity changes its views on the UI thread.
     */
    public UserListener userListener = new UserListener() {
        @Override
        public void onLineStateChange(final String userId, final int status) {
            if (getView() == null) {
                return;
            }
            getView().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getActivity().updateOnlineState(userId, status);
                }
            });
        }
    };

    /**
     * Either a group dissolve or a group quit closes the search screen, as long as a view is still
     * attached.
     */
    public UiEventListener uiEventListener = new UiEventListener() {
        @Override
        public void groupDissolveFinish() {
            if (getView() == null) {
                return;
            }
            getView().finish();
        }

        @Override
        public void groupQuitFinish() {
            if (getView() == null) {
                return;
            }
            getView().finish();
        }
    };

    /**
     * Finds the visible list and subscribes only the contacts currently on screen. The checks go
     * in order: the all-results list, then the more-results list (both only if the result layout
     * is visible), then the recent list. Reading positions inside `post` waits until the list has
     * been laid out with its new data.
     */
    public void refreshVisibleUsers() {
        if (getActivity().getResultLayout().getVisibility() == View.VISIBLE) {
            if (getActivity().getAllResultListView() != null && getActivity().getAllResultListView().getVisibility() == View.VISIBLE) {
                getActivity().getAllResultListView().post(new Runnable() {
                    @Override
                    public void run() {
                        int firstVisitPosition = getActivity().getAllResultListView().getFirstVisiblePosition();
                        int lastVisitPosition = getActivity().getAllResultListView().getLastVisiblePosition();
                        int count = getActivity().getAllResultAdapter().getCount();
                        Logger.debug(TAG, "searchAllResult " + "firstVisitPosition: " + firstVisitPosition + ", lastVisitPosition: " + lastVisitPosition + ",count:" + count);
                        List<String> showUsers = new ArrayList<>();

                        // Positions past the adapter count are skipped. For example, with first 2,
                        // last 5 and count 4, only positions 2 and 3 are read.
                        for (int visitPosition = firstVisitPosition; visitPosition <= lastVisitPosition; visitPosition++) {
                            if (visitPosition < count) {
                                TypeItem item = getActivity().getAllResultAdapter().getItem(visitPosition);
                                // Contact entries here may hold `UserData` (using its id) or
                                // `Contact` (using its node id); empty ids are left out.
                                if (item.getType() != SearchManager.SEARCH_TYPE_DATA_CONTACT) {
                                    continue;
                                }
                                Object data = item.getData();
                                if (data instanceof UserData) {
                                    UserData userData = (UserData) data;
                                    if (!TextUtils.isEmpty(userData.getId())) {
                                        showUsers.add(userData.getId());
                                    }
                                } else if (data instanceof Contact) {
                                    Contact contact = (Contact) data;
                                    if (!TextUtils.isEmpty(contact.getNodeId())) {
                                        showUsers.add(contact.getNodeId());
                                    }
                                }
                            }
                        }
                        // After subscribing, the adapter is redrawn so rows can show current
                        // state.
                        UserManager.addUsersListen(TAG_SEARCH_USERS, showUsers);
                        getActivity().getAllResultAdapter().notifyDataSetChanged();
                    }
                });
            } else if (getActivity().getMoreResultListView() != null && getActivity().getMoreResultListView().getVisibility() == View.VISIBLE) {
                getActivity().getMoreResultListView().post(new Runnable() {
                    @Override
                    public void run() {
                        int firstVisitPosition = getActivity().getMoreResultListView().getFirstVisiblePosition();
                        int lastVisitPosition = getActivity().getMoreResultListView().getLastVisiblePosition();
                        int count = getActivity().getMoreResultListView().getAdapter().getCount();
                        Logger.debug(TAG, "searchMoreResult " + "firstVisitPosition: " + firstVisitPosition + ", lastVisitPosition: " + lastVisitPosition + ",count:" + count);
                        List<String> showUsers = new ArrayList<>();
                        for (int visitPosition = firstVisitPosition; visitPosition <= lastVisitPosition; visitPosition++) {
                            if (visitPosition < count) {
                                TypeItem item = (TypeItem) getActivity().getMoreResultListView().getAdapter().getItem(visitPosition);
                                // Unlike the all-results branch, every contact item here is cast
                                // straight to `UserData`.
                                if (item == null || item.getType() != SearchManager.SEARCH_TYPE_DATA_CONTACT) {
                                    continue;
                                }
                                UserData userData = (UserData) item.getData();
                                if (TextUtils.isEmpty(userData.getId())) {
                                    continue;
                                } else {
                                    showUsers.add(userData.getId());
                                }
                            }
                        }
                        UserManager.addUsersListen(TAG_SEARCH_USERS, showUsers);
                        // This adapter may be null, so the redraw is guarded.
                        if (getActivity().getMoreResultAdapter() != null) {
                            getActivity().getMoreResultAdapter().notifyDataSetChanged();
                        }
                    }
                });
            }
        } else if (getActivity().getRecentLayout().getVisibility() == View.VISIBLE && getActivity().getRecentListView() != null) {
            getActivity().getRecentListView().post(new Runnable() {
                @Override
                public void run() {
                    int firstVisitPosition = getActivity().getRecentListView().getFirstVisiblePosition();
                    int lastVisitPosition = getActivity().getRecentListView().getLastVisiblePosition();
                    int count = getActivity().getRecentAdapter().getCount();
                    Logger.debug(TAG, "searchRecentResult " + "firstVisitPosition: " + firstVisitPosition + ", lastVisitPosition: " + lastVisitPosition + ",count:" + count);
                    List<String> showUsers = new ArrayList<>();
                    for (int visitPosition = firstVisitPosition; visitPosition <= lastVisitPosition; visitPosition++) {
                        if (visitPosition < count) {
                            TypeItem item = getActivity().getRecentAdapter().getItem(visitPosition);
                            if (item.getType() != SearchManager.SEARCH_TYPE_DATA_CONTACT) {
                                continue;
                            }
                            // Contact items in the recent list are the `UserData` items added by
                            // `loadRecent`.
                            UserData userData = (UserData) item.getData();
                            if (TextUtils.isEmpty(userData.getId())) {
                                continue;
                            } else {
                                showUsers.add(userData.getId());
                            }
                        }
                    }
                    UserManager.addUsersListen(TAG_SEARCH_USERS, showUsers);
                    getActivity().getRecentAdapter().notifyDataSetChanged();
                }
            });
        }
    }
}
