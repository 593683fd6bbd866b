/*
 * Relays the native Whiteboard open and close results to two abstract handlers, each run through
 * mWrapperHelper.executeNotice with the success flag unchanged. initialize adds mNativeObserver to
 * Whiteboard and unInitialize removes it. Subclasses, such as AnnotationRenderHandler's no-op
 * wrapper, supply only the handlers.
 */
package app.annotate2

import com.lanvilio.aqua.whiteboard.Whiteboard
import com.lanvilio.aqua.whiteboard.delegates.WhiteboardObserver
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper

abstract class WhiteboardWrapper : AbsMeetingObserverWrapper<WhiteboardObserver>() {

    override fun getNativeObserver(): WhiteboardObserver {
        return object : WhiteboardObserver() {

            override fun onWhiteboardClose(success: Boolean) {
                mWrapperHelper.executeNotice(0, "onWhiteboardClose") {
                    handleWhiteboardClose(success)
                }
            }

            override fun onWhiteboardOpen(success: Boolean) {
                mWrapperHelper.executeNotice(0, "onWhiteboardOpen") {
                    handleWhiteboardOpen(success)
                }
            }
        }
    }

    override fun initialize() {
        Whiteboard.addObserver(mNativeObserver)
    }

    override fun unInitialize() {
        Whiteboard.removeObserver(mNativeObserver)
    }

    abstract fun handleWhiteboardOpen(success: Boolean)

    abstract fun handleWhiteboardClose(success: Boolean)

}
