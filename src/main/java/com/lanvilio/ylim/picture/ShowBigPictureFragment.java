/*
 * Hosts the picture pager and the "more" button. The real behaviour comes from a controller picked
 * by the "type" argument: a user controller for TYPE_USER, and the URL controller otherwise.
 * onViewCreated creates the controller and calls its init. Taps on the "more" button go to the
 * controller, and destroy is called when the view goes. The adapter is made lazily by the
 * controller on first request.
 */
package com.lanvilio.ylim.picture;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.ylim.R;

import picture.user.BasePictureController;
import picture.user.UserPictureController;

/**
 * The big-picture pager. Its controller (by "type" in the arguments: a user's avatar, or pictures
 * by address) fills the pager and handles taps and the "more" button.
 */
public class ShowBigPictureFragment extends YlCompatFragment implements View.OnClickListener {
    public ViewPager viewPager;
    public View moreButton;
    public AbsShowBigPictureAdapter adapter;
    public BasePictureController controller;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_show_big_picture;
    }

    @Override
    public void initViews(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.vp_picture);
        moreButton = view.findViewById(R.id.btn_more);
        moreButton.setOnClickListener(this);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public View getMoreButton() {
        return moreButton;
    }

    /**
     * Precondition: the controller must already be set by onViewCreated, or this call dereferences
     * null. The adapter is created once and then reused.
     */
    public AbsShowBigPictureAdapter getAdapter() {
        if (adapter == null) {
            adapter = controller.createAdapter();
        }
        return adapter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments become an empty bundle. getInt then returns 0, which selects the URL
        // controller.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // Any type other than TYPE_USER, a missing one included, selects the URL controller.
        if (args.getInt(ShowBigPictureActivity.KEY_TYPE) == ShowBigPictureActivity.TYPE_USER) {
            controller = new UserPictureController(this, args);
        } else {
            controller = new UrlPictureController(this, args);
        }
        controller.init();
    }

    @Override
    public void onClick(View v) {
        // Guards against a click arriving before onViewCreated assigned the controller.
        if (controller != null) {
            controller.onClick(v);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (controller != null) {
            controller.destroy();
        }
    }
}
