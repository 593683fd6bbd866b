/*
 * Open LayoutObserver with no members of its own, for subclasses to extend.
 */
package app.meeting.layout.api.impl

import app.meeting.layout.api.LayoutObserver

open class DefaultLayoutObserver : LayoutObserver {
}
