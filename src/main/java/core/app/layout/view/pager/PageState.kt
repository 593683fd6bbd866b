package core.app.layout.view.pager

import com.lanvilio.ylmodulemeetinglayout.render.manager.ViewPagerPageManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The page a display's video pager shows, its page count and the listeners told of page changes.
 */
class PageState {
    var currentPage = 0

    var totalPage = 0

    /** Copy-on-write, so a listener may remove itself while being notified. */
    val listeners = CopyOnWriteArrayList<ViewPagerPageManager.PageListener>()
}
