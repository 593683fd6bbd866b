/*
 * Keeps view models in a single process-wide LRU cache whose keys combine the view model class
 * name with one activity instance. putCache stores a model and returns its key, which callers can
 * save and later pass to removeCache. removeViewModel rebuilds the same key from the model and the
 * activity instead.
 */
package app.viewmodel

import android.app.Activity
import android.arch.lifecycle.ViewModel
import android.text.TextUtils
import android.util.LruCache
import app.log.Logger

/**
 * 缓存 ViewModel，key 由 ViewModel 类名和 Activity 实例组成
 */
class ViewModelCache private constructor() {

    /**
     * Holds at most 5 entries; putting a sixth evicts the least recently used one.
     */
    private val cache = LruCache<String, ViewModel>(5)

    /**
     * Builds a key such as "ViewModelCacheHelper:com.a.MyVM:MainActivity@1234". Because it uses
     * the activity's hashCode, a recreated activity usually yields a different key.
     */
    private fun <T : ViewModel> getCacheKey(modelClass: Class<T>, activity: Activity): String {
        val canonicalName = modelClass.canonicalName
        val key = "$canonicalName:${activity.javaClass.simpleName}@${activity.hashCode()}"
        if (TextUtils.isEmpty(key)) {
            Logger.e(ViewModelFactory.TAG, "Local and anonymous classes can not be ViewModels")
        } else {
            return VIEW_MODEL_CACHE_HELPER.toString() + ":" + key
        }
        return ""
    }

    /**
     * An empty key is not stored but is still returned, so callers receive "" in that case.
     */
    fun <T : ViewModel> putCache(model: T, activity: Activity): String {
        Logger.i(ViewModelFactory.TAG, "${model.javaClass.simpleName}@${model.hashCode()} putCache")
        var cacheKey = getCacheKey(model.javaClass, activity)
        if (cacheKey.isNotEmpty()) {
            cache.put(cacheKey, model)
        }
        return cacheKey
    }

    /**
     * Finds the entry only if the same activity object, or one with an equal hashCode, is passed.
     */
    fun <T : ViewModel> removeViewModel(model: T, activity: Activity) {
        removeCache(getCacheKey(model.javaClass, activity))
    }

    fun removeCache(key: String) {
        if (key.isNotEmpty()) {
            Logger.i(ViewModelFactory.TAG, "$key removeCache")
            cache.remove(key)
        }
    }

    companion object {
        private var INSTANCE: ViewModelCache? = null

        private const val VIEW_MODEL_CACHE_HELPER: String = "ViewModelCacheHelper"

        /**
         * Creates the instance on the first call and returns that same object afterwards.
         */
        fun getInstance(): ViewModelCache {
            if (INSTANCE == null) {
                INSTANCE = ViewModelCache()
            }
            return INSTANCE!!
        }
    }

}
