package app.pip;

import android.support.annotation.NonNull;

import com.lanvilio.ylmodulemeetinglayout.render.view.PipItemView;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;

/**
 * 画中画布局的ItemView的控制器，负责渲染View、响应通知等任务;
 */
public interface PipItemController {
    void setListener(Listener listener);

    /**
     * 刷新UI
     */
    void refresh();


    void setMember(MeetingMemberInfo member);


    /**
     * Must not return null.
     */
    @NonNull
    MeetingMemberInfo getMember();


    void attachView(PipItemView itemView);


    void uninitialize();

    /**
     * PipMeetingItemController passes its computed noVideo flag as noVideo, along with its stored
     * size and alpha.
     */
    interface Listener {

        void onStateChange(boolean noVideo, int width, int height, float alpha);
    }
}
