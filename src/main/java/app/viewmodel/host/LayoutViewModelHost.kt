/*
 * Extends the view model host contract with a layout resource id. Its helper passes save and
 * restore calls unchanged to ViewModelHost.ViewModelHelper, so both host kinds share the same
 * caching path.
 */
package app.viewmodel.host

import android.arch.lifecycle.ViewModel
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v4.app.FragmentActivity

interface LayoutViewModelHost<VM : ViewModel> : ViewModelHost<VM> {
    /**
     * 布局资源 id
     */
    @get:LayoutRes
    val layoutRes: Int

    class LayoutViewModelHelper {
        companion object {
            /**
             * Saving caches the view model in ViewModelCache and writes its key into outState
             * through the factory.
             */
            fun <VM : ViewModel> saveViewModel(layoutViewModelHost: LayoutViewModelHost<VM>, viewModel: VM, activity: FragmentActivity, outState: Bundle) {
                ViewModelHost.ViewModelHelper.saveViewModel(layoutViewModelHost, viewModel, activity, outState)
            }

            /**
             * Restoring removes the matching cache entry, using the key in savedBundle or, if it
             * is missing, one rebuilt from the activity.
             */
            fun <VM : ViewModel> restoreViewModel(layoutViewModelHost: LayoutViewModelHost<VM>, viewModel: VM, activity: FragmentActivity, savedBundle: Bundle?) {
                ViewModelHost.ViewModelHelper.restoreViewModel(layoutViewModelHost, viewModel, activity, savedBundle)
            }
        }
    }
}
