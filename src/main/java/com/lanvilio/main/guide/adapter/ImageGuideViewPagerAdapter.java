/*
 * Inflates every guide page up front in the constructor, one view per page up to the Oem page
 * count, and hands those cached views to a ViewPager. instantiateItem and destroyItem only add or
 * remove the cached view for a position, so pages are never re-inflated. isViewFromObject compares
 * by identity because instantiateItem returns that same view as its key object.
 */
package com.lanvilio.main.guide.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.main.R;
import com.lanvilio.module.common.utils.Oem;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class ImageGuideViewPagerAdapter extends PagerAdapter {

    private static final String TAG = "ImageGuideViewPagerAdap";

    /**
     * Parallel arrays indexed by page: page i uses element i of each.
     */
    public static final int[] titleResIds = {R.string.login_image_guide_title1, R.string.login_image_guide_title2, R.string.login_image_guide_title3};
    public static final int[] subtitleResIds = {R.string.login_image_guide_subtitle1, R.string.login_image_guide_subtitle2, R.string.login_image_guide_subtitle3};

    public static final int[] imageResIds = {R.drawable.guide_page_01, R.drawable.guide_page_02, R.drawable.guide_page_03};

    /**
     * Reassigned on every loop pass, so after construction they point at the last page's views.
     */
    public TextView titleView;
    public ImageView guideImage;
    public List<View> pageViews = new ArrayList<>();

    public ImageGuideViewPagerAdapter(Context context) {
        // If the array lengths differ, the constructor logs and returns with no pages, and
        // getCount then reports 0.
        if (titleResIds.length != subtitleResIds.length || titleResIds.length != imageResIds.length) {
            Logger.error(TAG, "ImageGuideViewPagerAdapter: 资源数目不一致");
            return;
        }
        // The Oem page count must not exceed the array length (3), because page i reads index i of
        // each array directly.
        int guidePageCount = Oem.getInstance().getGuidePageCount();
        for (int i = 0; i < guidePageCount; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.main_item_image_guide, null);

            titleView = (TextView) view.findViewById(R.id.tv_title);
            guideImage = (ImageView) view.findViewById(R.id.iv_guide_image);

            // A title flag of 1 shows the title text; any other value hides the title view
            // entirely.
            if (Oem.getInstance().getShowGuidePageTitle() == 1) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(titleResIds[i]);
            } else {
                titleView.setVisibility(View.GONE);
            }
            guideImage.setImageResource(imageResIds[i]);
            pageViews.add(view);
        }
    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(pageViews.get(position), 0);
        return pageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
