/*
 * Shows a user's avatar large. It uses the user's downloaded head path when one is set. An empty
 * path or the "FILE_LOADED_BUT_EMPTY" marker falls back to the avatar that ImageLoader loads for
 * the user.
 */
package com.lanvilio.ylim.picture.state;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lanvilio.ylim.R;
import com.lanvilio.ylim.picture.AbsShowBigPictureAdapter;
import com.lanvilio.ylservice.contact.data.UserData;

import app.talk.common.ui.util.ImageLoader;

/**
 * A user's avatar, large: the downloaded picture, else the user's avatar as the lists show it.
 */
public class ShowBigPictureUserAdapter extends AbsShowBigPictureAdapter<UserData> {

    public ShowBigPictureUserAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindPicture(ImageView view, UserData item) {
        String path = item.getHeadPath();
        // The marker string counts as no path, just like an empty one.
        if (!TextUtils.isEmpty(path) && !"FILE_LOADED_BUT_EMPTY".equals(path)) {
            ImageLoader.load(view, path, R.drawable.head_personal_default, false, null);
        } else {
            ImageLoader.loadUserAvatar(view, item);
        }
    }
}
