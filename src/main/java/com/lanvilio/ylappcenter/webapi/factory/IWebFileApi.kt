/*
 * Adds the file-chooser entry point, which receives the chooser's callback and the requested
 * count.
 */
package com.lanvilio.ylappcenter.webapi.factory

import android.net.Uri
import android.webkit.ValueCallback

interface IWebFileApi : IWebApi {
    fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>?>?, count: Int): Boolean
}
