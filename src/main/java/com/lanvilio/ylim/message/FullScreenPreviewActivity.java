/*
 * Shows one chat record's text on a page of its own, taken from a record passed in the intent, and
 * closes on a tap.
 */
package com.lanvilio.ylim.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.ChatRecordData;

/**
 * A text message shown large on its own page; a tap closes it. "from" tells where it was opened
 * (2 the collection).
 */
public class FullScreenPreviewActivity extends YlCompatActivity {
    public static final String KEY_RECORD = "record";
    public static final String KEY_FROM = "from";

    public static void start(Context context, ChatRecordData record, int from) {
        // A missing context or record opens nothing.
        if (context == null || record == null) {
            return;
        }
        Intent intent = new Intent(context, FullScreenPreviewActivity.class);
        intent.putExtra(KEY_RECORD, record);
        intent.putExtra(KEY_FROM, from);
        context.startActivity(intent);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_preview);
        ChatRecordData record = (ChatRecordData) getIntent().getSerializableExtra(KEY_RECORD);
        TextView text = (TextView) findViewById(R.id.tv_preview);
        // The formatted content is used when present, else the plain content; with no record the
        // page is blank.
        text.setText(record == null ? "" : (record.getFormatContent() != null ? record.getFormatContent() : record.getContent()));
        // Tapping the text finishes the activity and returns to whatever opened it.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
