/*
 * Adapts a list of VideoLayoutState page models to a ViewPager and supplies one LayoutItem view
 * per page, chosen by the model's layout type. instantiateItem gets a view from obtainViewForType,
 * which tries the recycled pool first, then the shared single or svc view, the pooled split or
 * focus views, or a new custom or invalid view; it tags the view with the model and records it in
 * attachedViews. destroyItem moves it back into recycledViews. setPagerData merges new models with
 * the page at currentPosition, so a page whose type is unchanged is refreshed in place through
 * getPrimaryItem, while every other page gets POSITION_NONE and is rebuilt. Views are matched to
 * models by the type and position held in their tag.
 */
package app.device;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanvilio.call.view.svc.FocusVideoView;
import com.lanvilio.call.view.svc.SingleVideoView;
import com.lanvilio.call.view.svc.SvcDoubleVideoView;
import com.lanvilio.call.view.svc.VideoPagerView;
import com.lanvilio.call.view.svc.VideoSplitView;
import com.lanvilio.ylmodulemeetinglayout.render.view.layout.CustomView;
import com.lanvilio.ylmodulemeetinglayout.render.view.layout.InvalidView;

import app.pager.ViewPagerAdapter;
import app.pip.LayoutItem;
import app.switchview.VideoOverlay;
import app.video.VideoLayoutState;

import app.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VideoPagerAdapter extends ViewPagerAdapter {

    private static final String TAG = "VideoPagerAdapter";

    /**
     * Created lazily by getOrCreateSingleView and then shared: every type 1 page that is not
     * served from the recycled pool gets this same instance.
     */
    public SingleVideoView singleView;
    /**
     * Built once in the constructor and handed out for every type 2 page; the zoom checks cast it
     * to SvcDoubleVideoView to reach its zoom layout.
     */
    public VideoOverlay svcView;

    /**
     * Pools that grow on demand through getFreeSplitView and getFreeFocusView; a pooled view
     * counts as free when it has no parent.
     */
    public final List<VideoSplitView> splitViews = new ArrayList<>();
    public final List<FocusVideoView> focusViews = new ArrayList<>();

    /**
     * Both maps are keyed by layout type: attachedViews holds views currently added to the pager
     * container, and recycledViews holds removed views that obtainViewForType reuses before
     * building new ones.
     */
    public final HashMap<Integer, List<LayoutItem>> attachedViews = new HashMap<>();
    public final HashMap<Integer, List<LayoutItem>> recycledViews = new HashMap<>();

    public VideoPagerView pagerView;
    /**
     * The same list object is kept for the adapter's life; setPagerData refills it, and its size
     * is the page count.
     */
    public List<VideoLayoutState> pagerModels;
    /**
     * Set by setPrimaryItem and starts at 0; mergePagerModels and getItemPosition both key their
     * keep-in-place decision on it.
     */
    public int currentPosition;

    public VideoPagerAdapter(VideoPagerView pagerView) {
        this.pagerView = pagerView;
        this.pagerModels = new ArrayList<>();
        svcView = new SvcDoubleVideoView(pagerView.getContext(), null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        svcView.setLayoutParams(params);
    }

    /**
     * Only a scale above 1 counts as zoomed, so a scale of exactly 1.0 returns false.
     */
    public boolean isSvcZoomed() {
        if (svcView == null) {
            return false;
        }
        return ((SvcDoubleVideoView) svcView).getZoomLayout().getScale() > 1;
    }

    /**
     * 是否是深度缩放图像，这里的深度缩放和svc区分开，用以处理单流之间滑动处理
     *
     * @return true: 非OriginScale， false:OriginScale
     */
    public boolean isCurrentPageZoomed() {
        // Invalid (-1), focus (6) and split (3) pages always report true, single (1) and svc (2)
        // pages report true only while their view is overscrolling, and any other type, such as
        // custom (4), reports false.
        int pageType = pagerView.getCurrentPageType();
        if (pageType == -1 || pageType == 6) {
            // 无效布局 和 focus布局 直接返回true
            return true;
        }
        switch (pageType) {
            // 单流布局
            case 1: {
                if (singleView != null && singleView.isOverscrolling()) {
                    return true;
                }
                break;
            }
            // svc
            case 2: {
                if (svcView != null
                        && ((SvcDoubleVideoView) svcView).getZoomLayout().isOverscrolling()) {
                    return true;
                }
                break;
            }
            // 分屏布局
            case 3: {
                return true;
            }
            default: {
                break;
            }
        }
        return false;
    }

    /**
     * 当前页面是否可以滑动
     *
     * @return true: 可以滑动
     */
    public boolean canCurrentPageScroll() {
        // For a single page, its view's scroll flag decides; for an svc page, the result is
        // whether the svc view is big-zoomed; any other type, or a missing view, allows scrolling.
        int pageType = pagerView.getCurrentPageType();
        // 单流布局
        if (pageType == 1 && singleView != null) {
            return singleView.isScrollEnabled();
        } else if (pageType == 2 && svcView != null) {
            return svcView.isBigZoomed();
        }
        return true;
    }

    /**
     * After release, the split and focus lists are emptied, so later getFree calls build new
     * views; singleView and svcView keep their references.
     */
    public void releaseAll() {
        Logger.info(TAG, "release");
        if (singleView != null) {
            singleView.release();
        }
        if (svcView != null) {
            svcView.release();
        }
        for (VideoSplitView splitView : splitViews) {
            splitView.release();
        }
        splitViews.clear();
        for (FocusVideoView fv : focusViews) {
            fv.release();
        }
        focusViews.clear();

        // Releases each view held in either map, then empties both maps.
        releaseViews(attachedViews);
        releaseViews(recycledViews);
    }

    public void setPagerData(List<VideoLayoutState> pagerModels) {
        Logger.info(TAG, "setData");
        // Merging must happen before the clear below, because mergePagerModels reads the old entry
        // at currentPosition from this.pagerModels.
        pagerModels = mergePagerModels(pagerModels);
        // Clearing and refilling, rather than reassigning, keeps the field pointing at the same
        // list instance.
        this.pagerModels.clear();
        this.pagerModels.addAll(pagerModels);
        updateScreenSize();
        // the pager takes the new pages at once (it checks the count on each layout pass)
        notifyDataSetChanged();
    }

    /**
     * The focus views size their surface from the display, which may have turned since they were
     * built.
     */
    public void updateScreenSize() {
        for (FocusVideoView focusView : focusViews) {
            focusView.updateScreenSize();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Detaches the child whose tag matches the object, then moves that view from
        // attachedViews into recycledViews under the same type so obtainViewForType can reuse it.
        Logger.info(TAG, "[destroyItem] " + position);
        View removeView = null;
        // The loop does not stop at the first hit, so if several children match, the last one is
        // removed.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (isViewFromObject(child, object)) {
                removeView = child;
            }
        }
        if (removeView != null) {
            // Clearing the tag makes the tag scans in matchesPagerView, findSplitViewFor and
            // findFocusViewFor skip this view from now on.
            removeView.setTag(null);
            container.removeView(removeView);
            VideoLayoutState state = (VideoLayoutState) object;
            int type = state.getType();
            List<LayoutItem> items = attachedViews.get(type);
            // With no list under this type, the view is removed from the container but is not
            // pooled for reuse.
            if (items != null) {
                LayoutItem removedItem = (LayoutItem) removeView;
                items.remove(removedItem);
                //将多余的条目，回收起来
                cacheView(type, removedItem, recycledViews);
            }
        } else {
            Logger.error(TAG, "[destroyItem] Error : removeView is null!");
        }
    }

    @Override
    public int getCount() {
        return pagerModels.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        Logger.info(TAG, "[getItemPosition] " + object);
        int itemPosition;
        // Any object that is not a VideoLayoutState is always dropped and rebuilt.
        if (!(object instanceof VideoLayoutState)) {
            itemPosition = POSITION_NONE;
            Logger.error(TAG, "[getItemPosition] object is not PagerModel, return POSITION_NONE");
            return itemPosition;
        }
        VideoLayoutState pagerModelObject = (VideoLayoutState) object;
        // A page is kept only if a model in the new list has its type and position and that
        // position is currentPosition. For example, with page 2 showing type 3 and the merged list
        // holding type 3 at index 2, the result is 2; a page at any other index returns
        // POSITION_NONE, so the pager destroys and re-instantiates it.
        for (VideoLayoutState state : pagerModels) {
            if (state.getType() == pagerModelObject.getType()
                    && state.getPosition() == pagerModelObject.getPosition()
                    && pagerModelObject.getPosition() == currentPosition) {
                itemPosition = currentPosition;
                Logger.info(TAG, "[getItemPosition] update current pos:" + currentPosition);
                // the kept page shows the new model of its place
                getPrimaryItem(pagerView.getViewPager(), object, currentPosition);
                return itemPosition;
            }
        }

        itemPosition = POSITION_NONE;
        Logger.info(TAG, "[getItemPosition] return POSITION_NONE");
        return itemPosition;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Logger.info(TAG, "[instantiateItem] position: " + position + " mPagerModelList.size: " + pagerModels.size());
        // Out-of-range positions are logged and answered with null instead of a page object.
        if (position >= pagerModels.size()) {
            Logger.error(TAG, "[instantiateItem] Index out-of-bounds exception");
            return null;
        }
        VideoLayoutState pagerModel = pagerModels.get(position);
        // The position is written onto the model because isViewFromObject and every view lookup
        // compare the tag's position, not object identity.
        pagerModel.setPosition(position);
        Logger.info(TAG, "[instantiateItem] return type:" + pagerModel.getType());

        LayoutItem itemView = obtainViewForType(pagerModel.getType());
        // obtainViewForType returns null for a type it has no case for, which ends here in an
        // exception.
        if (itemView == null) {
            throw new IllegalArgumentException("position out of bound " + position);
        }
        itemView.setTag(pagerModel);
        itemView.setData(pagerModel);
        container.addView((View) itemView);
        // Recorded under its type so destroyItem and findAttachedView can find it later.
        cacheView(pagerModel.getType(), itemView, attachedViews);
        return pagerModel;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Two models match when their type and position are equal, even if they are different
        // objects; an untagged view never matches.
        Object viewTag = view.getTag();
        if (viewTag instanceof VideoLayoutState && o instanceof VideoLayoutState) {
            int viewLayoutType = ((VideoLayoutState) viewTag).getType();
            int viewLayoutPosition = ((VideoLayoutState) viewTag).getPosition();

            int objectLayoutType = ((VideoLayoutState) o).getType();
            int objectLayoutPosition = ((VideoLayoutState) o).getPosition();
            return viewLayoutType == objectLayoutType && viewLayoutPosition == objectLayoutPosition;
        } else {
            Logger.error(TAG, "[isViewFromObject] viewTag or object is not PagerModel, return false");
            return false;
        }

    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page shown becomes currentPosition, which getItemPosition and mergePagerModels
        // compare against.
        currentPosition = position;
    }

    @Nullable
    @Override
    public Object getPrimaryItem(@NonNull ViewGroup container, Object object, int position) {
        // Lookup order is singleView, svcView, the split pool, the focus pool, then attachedViews;
        // the first view tagged with this type and position is re-tagged with, and given the data
        // of, the list model at position.
        if (!(object instanceof VideoLayoutState)) {
            Logger.error(TAG, "[updateItem] object is not PagerModel!");
            return null;
        }
        if (position >= pagerModels.size()) {
            Logger.error(TAG, "[updateItem] Index out of bounds!");
            return null;
        }
        VideoLayoutState pagerModel = pagerModels.get(position);
        VideoLayoutState newPagerModel = (VideoLayoutState) object;
        LayoutItem itemView = matchesPagerView(newPagerModel, position, singleView);
        if (itemView == null) {
            itemView = matchesPagerView(newPagerModel, position, svcView);
            if (itemView == null) {
                itemView = findSplitViewFor(newPagerModel, position);
                if (itemView == null) {
                    itemView = findFocusViewFor(newPagerModel, position);
                    if (itemView == null) {
                        // Searches only the bucket for this type, matching on position alone.
                        itemView = findAttachedView(newPagerModel, position);
                        if (itemView != null) {
                            itemView.setTag(pagerModel);
                            itemView.setData(pagerModel);
                            return pagerModel;
                        }
                        // When no view matches, the base adapter's result is returned unchanged.
                        return super.getPrimaryItem(container, object, position);
                    }
                }
            }
        }
        itemView.setTag(pagerModel);
        itemView.setData(pagerModel);

        Logger.info(TAG, "[updateItem] pos:" + position + ", type:" + newPagerModel.getType());
        return pagerModel;
    }

    @Nullable
    public final LayoutItem matchesPagerView(VideoLayoutState state, int position, LayoutItem itemView) {
        // A match needs the view's tagged position, the state's position and the given position
        // all equal, plus equal types; an untagged view or a null view gives null.
        if (itemView != null && itemView.getTag() != null && (itemView.getTag() instanceof VideoLayoutState)) {
            VideoLayoutState thisState = (VideoLayoutState) itemView.getTag();
            int thisPos = thisState.getPosition();
            return (thisPos == position && state.getPosition() == position && state.getType() == thisState.getType())
                    ? itemView : null;
        }
        return null;
    }

    public final LayoutItem findSplitViewFor(VideoLayoutState state, int position) {
        LayoutItem moveTo = null;
        // Views released by destroyItem have a null tag and are skipped here.
        for (VideoSplitView splitView : splitViews) {
            if (splitView.getTag() == null || !(splitView.getTag() instanceof VideoLayoutState)) {
                continue;
            }
            VideoLayoutState thisState = (VideoLayoutState) splitView.getTag();
            int thisPos = thisState.getPosition();
            if (thisPos == position && state.getPosition() == position
                    && state.getType() == thisState.getType()) {
                moveTo = splitView;
                break;
            }
        }
        return moveTo;
    }

    public final LayoutItem findFocusViewFor(VideoLayoutState state, int position) {
        LayoutItem moveTo = null;
        for (FocusVideoView focusView : focusViews) {
            if (focusView.getTag() == null || !(focusView.getTag() instanceof VideoLayoutState)) {
                continue;
            }
            VideoLayoutState thisState = (VideoLayoutState) focusView.getTag();
            int thisPos = thisState.getPosition();
            if (thisPos == position && state.getPosition() == position
                    && state.getType() == thisState.getType()) {
                moveTo = focusView;
                break;
            }
        }
        return moveTo;
    }

    public final LayoutItem findAttachedView(VideoLayoutState state, int pagerPos) {
        // The bucket key already fixes the type, so only positions are compared; a tag of another
        // class would fail at the cast.
        List<LayoutItem> views = attachedViews.get(state.getType());
        if (views == null) {
            return null;
        }
        LayoutItem result = null;
        for (LayoutItem view : views) {
            VideoLayoutState tag = (VideoLayoutState) view.getTag();
            if (tag != null && pagerPos == tag.getPosition() && pagerPos == state.getPosition()) {
                result = view;
                break;
            }
        }
        return result;
    }

    public final void cacheView(int type, LayoutItem itemView, @NonNull HashMap<Integer, List<LayoutItem>> cacheMap) {
        // The list is created on first use for a type; there is no duplicate check, so the same
        // view can be added twice.
        List<LayoutItem> itemViews = cacheMap.get(type);
        if (itemViews == null) {
            itemViews = new ArrayList<>();
        }
        itemViews.add(itemView);
        cacheMap.put(type, itemViews);
    }

    public final void releaseViews(@NonNull HashMap<Integer, List<LayoutItem>> cacheMap) {
        // Each view is released before its list is emptied, then the whole map is cleared.
        Iterator<Map.Entry<Integer, List<LayoutItem>>> iterator = cacheMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, List<LayoutItem>> next = iterator.next();
            List<LayoutItem> value = next.getValue();
            for (LayoutItem itemView : value) {
                itemView.release();
            }
            value.clear();
        }
        cacheMap.clear();
    }

    /**
     * 通过pos和type对比2个PagerModelObject的数据是否相等
     *
     * @param pagerModelObjects 待对比的pagerModelObject列表
     * @return 返回对比后结果列表
     */
    public final List<VideoLayoutState> mergePagerModels(List<VideoLayoutState> pagerModelObjects) {
        List<VideoLayoutState> results = new ArrayList<>();
        VideoLayoutState pagerModel = null;
        // If currentPosition falls outside the old list, no model is kept and no position is
        // carried over.
        if ((currentPosition >= 0) && pagerModels.size() > currentPosition) {
            pagerModel = pagerModels.get(currentPosition);
        }

        for (int i = 0; i < pagerModelObjects.size(); i++) {
            VideoLayoutState anotherModel = pagerModelObjects.get(i);
            // Only the entry at the current index with an unchanged type keeps its position. For
            // example, with old types [1,3], currentPosition 1 and new types [1,3,3], index 1 gets
            // position 1, while indexes 0 and 2 keep whatever positions they already held.
            if (pagerModel != null
                    && pagerModel.getType() == anotherModel.getType()
                    && i == currentPosition) {
                // 当前页类型未变，沿用当前位置
                anotherModel.setPosition(currentPosition);
                Logger.info(TAG, "[comparePagerModelObject] fit mCurPosition: " + anotherModel.toString());
            }
            results.add(anotherModel);
        }

        // Builds a log line of index followed by each model's serialized form; the result is not
        // affected.
        StringBuilder posIndexStr = new StringBuilder();
        for (int i = 0; i < results.size(); i++) {
            VideoLayoutState model = results.get(i);
            posIndexStr.append(i).append(model.serialize()).append(", ");
        }
        Logger.info(TAG, "[comparePagerModelObject] result size: " + results.size()
                + "\n" + posIndexStr.toString());
        return results;
    }


    public final VideoSplitView getFreeSplitView() {
        VideoSplitView freeView = null;
        // The first view without a parent is reused; only when every pooled view is attached is a
        // new one built with the pager's context and appended.
        for (VideoSplitView splitView : splitViews) {
            if (splitView.getParent() == null) {
                freeView = splitView;
                break;
            }
        }
        if (freeView == null) {
            freeView = new VideoSplitView(pagerView.getContext(), null);
            splitViews.add(freeView);
            Logger.info(TAG, "[getFreeSplitView] add new splitView, current mSplitViews.size:" + splitViews.size());
        }
        return freeView;
    }

    public final FocusVideoView getFreeFocusView() {
        FocusVideoView freeView = null;
        // Same reuse rule as the split pool: the first parentless focus view is taken, or a new
        // one is appended.
        for (FocusVideoView focusVideoView : focusViews) {
            if (focusVideoView.getParent() == null) {
                freeView = focusVideoView;
                break;
            }
        }
        if (freeView == null) {
            freeView = new FocusVideoView(pagerView.getContext(), false);
            focusViews.add(freeView);
            Logger.info(TAG, "[getFocusView] add new splitView, current mSplitViews.size:" + splitViews.size());
        }
        return freeView;
    }

    @Nullable
    public final LayoutItem obtainViewForType(int type) {
        // Recycled views are taken from the front of their type's list and keep the layout params
        // they already have; only views obtained through the switch below get fresh MATCH_PARENT
        // params.
        List<LayoutItem> recycledItems = recycledViews.get(type);
        LayoutItem result = null;
        if (recycledItems != null && recycledItems.size() > 0) {
            result = recycledItems.remove(0);
        } else {
            switch (type) {
                // 单流布局
                case 1: {
                    // Every type 1 request that misses the recycled pool returns this one shared
                    // instance, with its touch slop set again.
                    SingleVideoView single = getOrCreateSingleView();
                    single.initTouchSlop();
                    result = single;
                    break;
                }
                // svc
                case 2: {
                    // The svc view is handed out as is, so each svc page shares this one instance.
                    result = svcView;
                    break;
                }
                // 分屏布局
                case 3: {
                    VideoSplitView freeSplitView = getFreeSplitView();
                    freeSplitView.initTouchSlop();
                    result = freeSplitView;
                    break;
                }
                // focus布局
                case 6: {
                    FocusVideoView focusView = getFreeFocusView();
                    focusView.initTouchSlop();
                    result = focusView;
                    break;
                }
                // 自定义布局
                case 4: {
                    // Custom and invalid views are new on each call and are reused only by way of
                    // recycledViews.
                    CustomView customView = new CustomView(pagerView.getContext(), false);
                    customView.initTouchSlop();
                    result = customView;
                    break;
                }
                // 无效布局
                case -1: {
                    result = new InvalidView(pagerView.getContext());
                    break;
                }
                // Unknown types leave result null, which instantiateItem turns into an exception.
                default: {
                    break;
                }
            }
            if (result != null) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                result.setLayoutParams(params);
            }
        }
        return result;
    }

    @NonNull
    public final SingleVideoView getOrCreateSingleView() {
        // Built at most once, filling its parent like the other page views.
        if (singleView == null) {
            singleView = new SingleVideoView(pagerView.getContext(), null, true);
            singleView.setAlwaysCanScrollHorizontally(-1);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            singleView.setLayoutParams(params);
        }
        return singleView;
    }

    public VideoLayoutState getPagerModel(int position) {
        // Returns null when the position is at or beyond the list size.
        if (pagerModels.size() > position) {
            return pagerModels.get(position);
        }
        return null;
    }

    public VideoOverlay getSvcView() {
        return svcView;
    }
}
