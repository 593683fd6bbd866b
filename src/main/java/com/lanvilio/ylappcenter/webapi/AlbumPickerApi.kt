/*
 * Lets a web page's file chooser pick images from the device album. A chooser request launches the
 * album under request code 113. When that result returns, the chosen paths become Uris handed to
 * handleFinish. Any other result finishes the chooser with null.
 */
package com.lanvilio.ylappcenter.webapi

import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import com.lanvilio.ylappcenter.R
import com.lanvilio.ylappcenter.webapi.factory.AbsWebFileApi
import lib.common.album.ui.AlbumLauncher

class AlbumPickerApi(fragment: Fragment) : AbsWebFileApi(fragment) {
    companion object {
        /**
         * Request code the album launcher uses, so the pick result can be matched in
         * onActivityResult.
         */
        const val ALBUM_WEB_CODE = 113
    }

    override fun getHandlerName(): String {
        return "album"
    }

    /**
     * Returns true to report the chooser request as handled; the Uris arrive later through
     * onActivityResult.
     */
    override fun handleShowFileChooser(maxSelectCount: Int): Boolean {
        pickFromAlbum(maxSelectCount)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val uriList = ArrayList<Uri>()
        if (AlbumLauncher.isPickResult(requestCode, resultCode, data)) {
            //从相册返回
            val paths = AlbumLauncher.getResultPaths()
            // The launcher keeps results statically, so they are cleared right after reading to
            // keep them out of the next pick.
            AlbumLauncher.clearResults()
            paths?.run {
                for (path in this) {
                    uriList.add(Uri.parse(path))
                }
                handleFinish(uriList.toTypedArray())
            }
            return super.onActivityResult(requestCode, resultCode, data)
        } else {
            // A result that is not an album pick still resolves the chooser, with no files, so the
            // page is not left waiting.
            handleFinish(null)
            return false
        }
    }

    /**
     * 打开相册选择
     * @param count Int 最多可选数量
     */
    fun pickFromAlbum(count: Int) {
        AlbumLauncher.launch(fragment.requireActivity(), count, R.style.YlAlbumStyle_Web, ALBUM_WEB_CODE)
    }


}
