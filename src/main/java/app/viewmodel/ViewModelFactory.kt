/*
 * Creates view models through the Android factory and marks YLViewModel instances as created. It
 * also connects the ViewModelCache to saved instance state. When state is saved, the view model is
 * cached and its cache key is written to the Bundle. When state is restored, the key is read back
 * and that entry is dropped from the cache.
 */
package app.viewmodel

import android.app.Application
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import app.log.Logger
import com.lanvilio.ylkotlin.YLViewModel

class ViewModelFactory private constructor(application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {

    private fun initViewModel(viewModel: ViewModel) {
        if (viewModel is YLViewModel) {
            viewModel.markCreated()
        }
    }

    /**
     * The superclass builds the instance, then initViewModel calls markCreated on it if it is a
     * YLViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = super.create(modelClass)
        Logger.i(TAG, "${modelClass.simpleName}@${viewModel.hashCode()} create new")
        initViewModel(viewModel)
        return viewModel
    }

    // 将 ViewModel 放入缓存，并把缓存 key 存入 outState
    fun <VM : ViewModel> saveViewModel(viewModel: VM, activity: FragmentActivity, outState: Bundle) {
        outState.putString(KEY_BUNDLE_VIEW_MODEL, ViewModelCache.getInstance().putCache(viewModel, activity))
    }

    // 恢复时从缓存中移除对应的 ViewModel
    fun <VM : ViewModel> restoreViewModel(viewModel: VM, activity: FragmentActivity, bundle: Bundle?) {
        // A null bundle gives a null key; a bundle without the entry gives "".
        val key: String? = bundle?.getString(KEY_BUNDLE_VIEW_MODEL, "")
        // With no saved key, the key is rebuilt from the current activity. That matches only if
        // the activity is the same instance that saved it.
        if (key.isNullOrEmpty()) {
            ViewModelCache.getInstance().removeViewModel(viewModel, activity)
        } else {
            ViewModelCache.getInstance().removeCache(key)
        }
    }

    companion object {
        private var INSTANCE: ViewModelFactory? = null
        const val TAG: String = "YLViewModelFactory"

        const val KEY_BUNDLE_VIEW_MODEL = "KEY_BUNDLE_VIEW_MODEL"

        /**
         * The application passed on the first call is kept; the argument of later calls is
         * ignored.
         */
        fun getInstance(application: Application): ViewModelFactory {
            if (INSTANCE == null) {
                INSTANCE = ViewModelFactory(application)
            }
            return INSTANCE!!
        }
    }
}
