/*
 * Shows smooth and HD as two rows; tapping one saves that quality to the settings service, marks
 * it and closes the page. On opening, the saved quality is marked through showSelected.
 */
package com.lanvilio.settings.meeting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.settings.SettingsPage;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.settings.VideoQuality;
import com.lanvilio.ylsettings.R;

/**
 * Picks the meeting video quality: smooth or HD. The chosen row is marked.
 */
public class SettingVideoQulityActivity extends SettingsPage {
    public TextView smoothRow;
    public TextView hdRow;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SettingVideoQulityActivity.class));
    }

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        setTitle(R.string.settings_video_quality);
        smoothRow = addText(getString(R.string.settings_meeting_video_smooth));
        hdRow = addText(getString(R.string.settings_meeting_video_hd));
        smoothRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(VideoQuality.SMOOTH);
            }
        });
        hdRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(VideoQuality.HD);
            }
        });
        // Called only after both rows exist, since showSelected dereferences them.
        showSelected(ServiceManager.getSettingsService().getVideoQuality());
    }

    public final void select(VideoQuality quality) {
        ServiceManager.getSettingsService().setVideoQuality(quality);
        // The quality is saved first, so it is stored even though the page then closes at once.
        showSelected(quality);
        finish();
    }

    public final void showSelected(VideoQuality quality) {
        // Any value other than HD, including null, marks the smooth row: for null, hd is false, so
        // smoothRow gets colorPrimary and hdRow gets text_dark.
        boolean hd = VideoQuality.HD.equals(quality);
        smoothRow.setSelected(!hd);
        hdRow.setSelected(hd);
        smoothRow.setTextColor(getResources().getColor(hd ? R.color.text_dark : R.color.colorPrimary));
        hdRow.setTextColor(getResources().getColor(hd ? R.color.colorPrimary : R.color.text_dark));
    }
}
