package com.lanvilio.ylkotlin

import android.arch.lifecycle.ViewModel

/**
 * Base of the app's view models. The app's ViewModelFactory marks each one it creates, telling a
 * new model apart from one restored from its cache.
 */
abstract class YLViewModel : ViewModel() {
    var isCreated: Boolean = false
        private set

    fun markCreated() {
        isCreated = true
    }
}
