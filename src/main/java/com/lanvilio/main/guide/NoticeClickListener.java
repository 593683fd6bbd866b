/*
 * Opens the notice's link through LoadActivity with the activity held by the
 * StaticMessageCallback; taps do nothing when the link is null or empty.
 */
package com.lanvilio.main.guide;

import android.view.View;

import com.lanvilio.module.common.LoadActivity;

public class NoticeClickListener implements View.OnClickListener {
    public final StaticMessageCallback callback;
    public final String link;

    public NoticeClickListener(StaticMessageCallback callback, String link) {
        this.callback = callback;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        if (link == null || link.isEmpty()) {

        } else {
            LoadActivity.start(callback.activity, link);
        }
    }
}
