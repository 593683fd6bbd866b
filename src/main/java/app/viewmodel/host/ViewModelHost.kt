/*
 * Defines how a screen creates a view model from saved state and binds it. Its helper sends save
 * and restore through the application-wide ViewModelFactory, which stores or drops the view model
 * in ViewModelCache.
 */
package app.viewmodel.host

import android.arch.lifecycle.ViewModel
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import app.viewmodel.ViewModelFactory

interface ViewModelHost<VM : ViewModel> {
    /**
     * 创建 viewModel
     */
    fun createViewModel(savedBundle: Bundle?): VM

    /**
     * Receives the view model that createViewModel produced.
     */
    fun bindViewModel(viewModel: VM)

    class ViewModelHelper {
        companion object {
            /**
             * Gets the factory singleton from the activity's application, so every host shares one
             * factory and one cache.
             */
            fun <VM : ViewModel> saveViewModel(viewModelHost: ViewModelHost<VM>, viewModel: VM, activity: FragmentActivity, outState: Bundle) {
                ViewModelFactory.getInstance(activity.application).saveViewModel(viewModel, activity, outState)
            }

            /**
             * Call this with the bundle from the matching save so that the cached entry is
             * released.
             */
            fun <VM : ViewModel> restoreViewModel(viewModelHost: ViewModelHost<VM>, viewModel: VM, activity: FragmentActivity, savedBundle: Bundle?) {
                ViewModelFactory.getInstance(activity.application).restoreViewModel(viewModel, activity, savedBundle)
            }
        }
    }
}
