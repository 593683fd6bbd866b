/*
 * Controller for pictures given by address. init hides the "more" button, maps a tap to
 * onPictureClick and ignores long presses. It then fills the UrlAdapter from the "urls" list,
 * opens the page of "current" and reports page changes through onPageChanged. createAdapter
 * supplies the UrlAdapter, and init's cast relies on that.
 */
package com.lanvilio.ylim.picture;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.lanvilio.ylim.R;

import app.talk.common.ui.util.ImageLoader;
import picture.user.BasePictureController;

import java.util.ArrayList;

/**
 * Pictures given by their addresses ("urls" in the bundle), opened at "current".
 */
public class UrlPictureController extends BasePictureController {

    public UrlPictureController(ShowBigPictureFragment fragment, Bundle bundle) {
        super(fragment, bundle);
    }

    @Override
    public void init() {
        // The base setup runs before this code uses adapter, viewPager and moreButton.
        super.init();
        moreButton.setVisibility(View.GONE);
        adapter.setOnItemClickListener(new AbsShowBigPictureAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view) {
                onPictureClick();
            }

            // Long presses on a picture do nothing here.
            @Override
            public void onLongClick(View view) {
            }
        });
        ArrayList<String> urls = bundle.getStringArrayList(ShowBigPictureActivity.KEY_URLS);
        String current = bundle.getString(ShowBigPictureActivity.KEY_CURRENT);
        // With no list, a lone current address becomes the only page. With neither, the pager is
        // empty.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        if (urls.isEmpty() && current != null) {
            urls.add(current);
        }
        ((UrlAdapter) adapter).setData(urls);
        // For urls [a, b, c] with current c, the index is 2 and the pager jumps there without
        // animation. An index of 0, or -1 when current is absent, stays on the first page.
        int index = urls.indexOf(current);
        if (index > 0) {
            viewPager.setCurrentItem(index, false);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
            }
        });
    }

    @Override
    public AbsShowBigPictureAdapter createAdapter() {
        // init casts the adapter to UrlAdapter, so this must keep returning one.
        return new UrlAdapter(getActivity());
    }

    public static class UrlAdapter extends AbsShowBigPictureAdapter<String> {
        public UrlAdapter(android.content.Context context) {
            super(context);
        }

        @Override
        public void bindPicture(ImageView view, String item) {
            // Loads the address with the default-picture placeholder.
            ImageLoader.load(view, item, R.drawable.bs_default_picture, false, null);
        }
    }
}
