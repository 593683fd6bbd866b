/*
 * Manages call notifications through a lazily created singleton. On Android 8 and later it
 * registers two notification channels. It builds the ongoing notification for an active phone or
 * meeting call, and it posts and cancels the incoming-call notification. The incoming channel
 * rings with the bundled tk_income sound on the ring stream and may bypass Do Not Disturb, while
 * the foreground channel is silent and minimal. The screen the ongoing notification opens follows
 * the current CallUiController2 state.
 */
package app.talk.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.PhoneCallActivity;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.call.flow.CallUiController2;

public class TalkNotificationHelper {
    public static TalkNotificationHelper instance;

    /**
     * Ids of the two channels this class creates. The incoming notification posts to
     * talkChannelId, while buildForegroundNotification uses whatever id its caller passes.
     */
    public static String talkChannelId ="CHANNEL_ID_TALK";
    public static String foregroundChannelId ="CHANNEL_ID_FORE";

    public NotificationManager notificationManager;
    /**
     * The single id for the incoming notification, shared by showIncomingNotification and
     * cancelNotification, so a new incoming call replaces the earlier notification instead of
     * stacking.
     */
    public static int notificationId = 10;

    public TalkNotificationHelper() {
        notificationManager = (NotificationManager) AppContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8 (O) on. The two deleted ids differ from the ones
        // created below, so this removes channels registered under those ids without touching the
        // current ones.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            notificationManager.deleteNotificationChannel("TALK_CHANNEL_ID");
            notificationManager.deleteNotificationChannel("FORE_CHANNEL_ID");
            createTalkChannel();
            createForegroundChannel();
        }
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public synchronized static TalkNotificationHelper getInstance() {
        if (instance == null) {
            instance = new TalkNotificationHelper();
        }
        return instance;
    }

    /**
     * Minimum importance with lights, vibration and badge off keeps the ongoing notification
     * quiet. Once a channel with this id exists, Android keeps behaviour such as its importance,
     * so edits to these settings reach only devices where the channel is created fresh.
     */
    public final void createForegroundChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel foregroundChannel = new NotificationChannel(
                    foregroundChannelId,AppContext.getString(R.string.tk_foreground_channel_name),NotificationManager.IMPORTANCE_MIN
            );
            foregroundChannel.setDescription(AppContext.getString(R.string.tk_foreground_channel_name));
            foregroundChannel.enableLights(false);
            foregroundChannel.setLightColor(ContextCompat.getColor(AppContext.getContext(),R.color.colorPrimary));
            foregroundChannel.setShowBadge(false);
            foregroundChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            foregroundChannel.setBypassDnd(false);
            foregroundChannel.enableVibration(false);
            foregroundChannel.setImportance(NotificationManager.IMPORTANCE_MIN);
            NotificationManager manager = AppContext.getContext().getSystemService(NotificationManager.class);
            manager.createNotificationChannel(foregroundChannel);

        }
    }

    public final void createTalkChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel incomingChannel = new NotificationChannel(
                    talkChannelId,AppContext.getString(R.string.tk_notification_channel_name),NotificationManager.IMPORTANCE_HIGH
            );
            incomingChannel.setDescription(AppContext.getString(R.string.tk_notification_channel_name));
            incomingChannel.enableLights(true);
            incomingChannel.setLightColor(ContextCompat.getColor(AppContext.getContext(),R.color.colorPrimary));
            incomingChannel.setShowBadge(false);
            incomingChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            incomingChannel.setBypassDnd(true);
            incomingChannel.enableVibration(true);
            incomingChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            // From Android 8 the channel's sound, not the notification's, is played; the legacy
            // ring stream type plays it at the ring volume.
            AudioAttributes.Builder builder = new AudioAttributes.Builder();
            builder.setLegacyStreamType(AudioManager.STREAM_RING);
            incomingChannel.setSound(Uri.parse("android.resource://" + AppContext.getContext().getPackageName() + "/" + R.raw.tk_income), builder.build());
            NotificationManager manager = AppContext.getContext().getSystemService(NotificationManager.class);
            manager.createNotificationChannel(incomingChannel);

        }
    }

    /**
     * Below Android 8, and in the IDLE call state, an empty Notification is returned. In the PHONE
     * or MEETING state the content intent opens the matching call screen. Any other state leaves
     * the intent null, so a tap opens nothing.
     */
    public Notification buildForegroundNotification(String contentText,String CHANNEL_ID){
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.O){
            return new Notification();
        }

        int pendingFlags;
        // Android 12 (S) and later require every PendingIntent to declare its mutability, so
        // FLAG_IMMUTABLE is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingFlags = PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent intent = null;
        switch (CallUiController2.getInstance().getUiState()){
            case PHONE:
                Intent phoneCallIntent = new Intent(AppContext.getContext(), PhoneCallActivity.class);
                intent = PendingIntent.getActivity(AppContext.getContext(), 0, phoneCallIntent, pendingFlags);
                break;
            case MEETING:
                Intent intentMeeting = new Intent(AppContext.getContext(), MeetingCallActivity.class);
                intent = PendingIntent.getActivity(AppContext.getContext(), 0, intentMeeting, pendingFlags);
                break;
            case IDLE:
                return new Notification();
            default:
                break;
        }
        // Marking the notification ongoing keeps the user from swiping it away.
        return new NotificationCompat.Builder(AppContext.getContext(), CHANNEL_ID)
                .setContentText(contentText)
                .setOngoing(true)
                .setContentIntent(intent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(R.drawable.welcome_logo)
                .build();

    }

    public void cancelNotification() {
        notificationManager.cancel(notificationId);
    }

    /**
     * Posts under notificationId on the talk channel; a tap launches the supplied intent, and
     * auto-cancel then removes the notification. Request code 0 with FLAG_UPDATE_CURRENT makes a
     * newer intent's extras replace those of an earlier matching pending intent.
     */
    public void showIncomingNotification(String deviceName,String callName, Intent intent) {
        int pendingFlags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingFlags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent intentMain = PendingIntent.getActivity(AppContext.getContext(), 0, intent, pendingFlags);
        // setSound and setVibrate take effect only below Android 8; from then on the talk
        // channel's settings apply. The vibration pattern is in milliseconds: no initial delay,
        // then six 2000 ms pulses separated by 500 ms pauses.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(AppContext.getContext(), talkChannelId)
                        .setSmallIcon(R.drawable.welcome_logo)
                        .setContentTitle(AppContext.getString(R.string.tk_notification_title_income,deviceName))
                        .setContentText(AppContext.getString(R.string.tk_notification_content,callName))
                        .setSound(Uri.parse("android.resource://"+AppContext.getContext().getPackageName()+"/"+ R.raw.tk_income))
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setAutoCancel(true)
                        .setVibrate(new long[]{0, 2000, 500, 2000, 500, 2000, 500, 2000, 500, 2000, 500, 2000})
                        .setNumber(1)
                        .setContentIntent(intentMain)
                        .setOngoing(false);

        //设置通知公开可见
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        }
        notificationManager.notify(notificationId, builder.build());
    }
}
