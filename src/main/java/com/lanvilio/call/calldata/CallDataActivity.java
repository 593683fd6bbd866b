/*
 * Shows live call statistics as text in three sections: audio, video and screen share. While the
 * page is in the foreground, a task that reposts itself asks the active call for its statistics
 * every REFRESH_MS. Each answer is formatted into one line per enabled channel and written to the
 * three text views. onResume starts the loop, onPause stops it, and onDestroy drops anything still
 * queued on the handler.
 */
package com.lanvilio.call.calldata;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallStatistic;
import com.lanvilio.yltalk.R;

import java.util.List;

import app.core.base.callback.ResultCallback;
import app.lib.module.core.page.CallPageInterface;

/**
 * 通话数据：音视频收发的码率、丢包、分辨率和帧率，每两秒刷新一次。
 */
public class CallDataActivity extends YlTitleBarActivity implements CallPageInterface {

    private static final int REFRESH_MS = 2000;

    public TextView audioText;
    public TextView videoText;
    public TextView shareText;
    public final Handler handler = new Handler();

    /**
     * Runs once per tick and then schedules itself again, so the single post in onResume keeps a
     * loop going until the runnable is removed from the handler.
     */
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refresh();
            handler.postDelayed(this, REFRESH_MS);
        }
    };

    public static void start(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, CallDataActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_call_data);
        setTitle(R.string.tk_call_data_title);
        audioText = findViewById(R.id.tv_call_data_audio);
        videoText = findViewById(R.id.tv_call_data_video);
        shareText = findViewById(R.id.tv_call_data_share);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts without delay, so the first figures appear at once rather than after two seconds.
        handler.post(refreshTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the loop while the page is hidden; the next onResume starts it again.
        handler.removeCallbacks(refreshTask);
    }

    /**
     * Asks the media of the active call for statistics asynchronously. Only a non-null result
     * reaches show, so a null answer leaves the previous figures on screen.
     */
    public final void refresh() {
        ServiceManager.getActiveCall().getMedia().getCallStatistic(new ResultCallback<CallStatistic, BizCodeModel>(getAnalyzer()) {
            @Override
            public void onSuccess(CallStatistic statistic) {
                if (statistic != null) {
                    show(statistic);
                }
            }
        });
    }

    /**
     * Rebuilds all three texts from scratch on each answer. Channels that are null or disabled add
     * nothing, so a section can end up empty. Trim drops the newline after the last line. Every
     * received video channel gets its own line, and each of those lines carries the receive label.
     */
    public final void show(CallStatistic statistic) {
        StringBuilder audio = new StringBuilder();
        appendAudio(audio, getString(R.string.tk_call_data_send), statistic.getSendAudioChannel());
        appendAudio(audio, getString(R.string.tk_call_data_receive), statistic.getRecvAudioChannel());
        audioText.setText(audio.toString().trim());

        StringBuilder video = new StringBuilder();
        appendVideo(video, getString(R.string.tk_call_data_send), statistic.getSendVideoChannel());
        List<CallStatistic.VideoChannel> received = statistic.getRecvVideoChannels();
        if (received != null) {
            for (CallStatistic.VideoChannel channel : received) {
                appendVideo(video, getString(R.string.tk_call_data_receive), channel);
            }
        }
        videoText.setText(video.toString().trim());

        StringBuilder share = new StringBuilder();
        appendVideo(share, getString(R.string.tk_call_data_send), statistic.getSendShareChannel());
        appendVideo(share, getString(R.string.tk_call_data_receive), statistic.getRecvShareChannel());
        shareText.setText(share.toString().trim());
    }

    /**
     * Formats one audio channel as one line. For example, a bit rate of 48 and a loss rate of 2
     * give "<label>: <codec>  48 kbps  <loss> 2%  <delay> <n> ms", followed by a newline that
     * separates it from the next channel.
     */
    private void appendAudio(StringBuilder sb, String label, CallStatistic.AudioChannel channel) {
        if (channel == null || !channel.isEnable()) {
            return;
        }
        sb.append(label).append(": ").append(channel.getCodec())
                .append("  ").append(channel.getBitRate()).append(" kbps")
                .append("  ").append(getString(R.string.tk_call_data_loss)).append(' ').append(channel.getLossRate()).append('%')
                .append("  ").append(getString(R.string.tk_call_data_delay)).append(' ').append(channel.getDelay()).append(" ms\n");
    }

    /**
     * Formats one video or share channel as one line. For example, width 1280, height 720 and
     * frame rate 30 give "<label>: <codec>  1280*720  30 fps  <rate> kbps", followed by a newline.
     */
    private void appendVideo(StringBuilder sb, String label, CallStatistic.VideoChannel channel) {
        if (channel == null || !channel.isEnable()) {
            return;
        }
        sb.append(label).append(": ").append(channel.getCodec())
                .append("  ").append(channel.getWidth()).append('*').append(channel.getHeight())
                .append("  ").append(channel.getFrameRate()).append(" fps")
                .append("  ").append(channel.getBitRate()).append(" kbps\n");
    }

    @Override
    public void onDestroy() {
        // Removes every pending callback and message of this handler, not just the refresh task,
        // before the activity goes away.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
