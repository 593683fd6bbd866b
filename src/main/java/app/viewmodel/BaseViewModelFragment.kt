/*
 * Declares an abstract fragment base that is an event base, a host for its view model type, and a
 * coroutine scope.
 */
package app.viewmodel

import com.app.base.events.core.EventBase
import app.viewmodel.host.ViewModelHost
import com.lanvilio.base.framework.YlCompatFragment
import com.lanvilio.ylkotlin.YLViewModel
import kotlinx.coroutines.CoroutineScope

abstract class BaseViewModelFragment<F : YlCompatFragment<*>, VM : YLViewModel> protected constructor() : EventBase<F>(null), ViewModelHost<VM>, CoroutineScope
