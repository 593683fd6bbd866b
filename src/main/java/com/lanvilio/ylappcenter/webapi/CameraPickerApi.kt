/*
 * Lets a web page's file chooser take a photo with the camera. A chooser request first checks the
 * camera config; if it is unavailable, a tip is shown and the chooser finishes empty. Otherwise
 * CameraHelper opens the camera, and on a successful return the photo at the helper's cache path
 * is handed to handleFinish as a file Uri.
 */
package com.lanvilio.ylappcenter.webapi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi
import com.lanvilio.ylappcenter.webapi.factory.AbsWebFileApi
import app.log.Logger
import lib.common.base.util.CameraHelper
import app.util.ConfigHolder
import app.core.base.util.ToastUtil
import java.io.File

/**
 * @desc H5 图片显示的图片选择器点击弹出的
 *
 */
class CameraPickerApi(fragment: Fragment) : AbsWebFileApi(fragment) {
    override fun getHandlerName(): String {
        return "camera"
    }

    override fun handleShowFileChooser(maxSelectCount: Int): Boolean {
        val cameraConfig = ConfigHolder.CameraConfigHolder.cameraConfig
        // Returns true even when the camera is unavailable, because handleFinish(null) has already
        // resolved the chooser.
        if (!ConfigHolder.isAvailable(cameraConfig)) {
            ToastUtil.show(fragment.requireContext(), cameraConfig.tip)
            handleFinish(null)
            return true
        }
        pickFromCamera()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Cancelled or failed results finish the chooser with no files.
        if (resultCode != Activity.RESULT_OK) {
            handleFinish(null)
            return false
        } else {
            when (requestCode) {
                AbsWebApi.REQ_CODE_PICK_CAMERA -> {
                    //拍照返回，使用缓存路径的图片
                    val uriList = ArrayList<Uri>()
                    // The photo is read from the path CameraHelper keeps, not from the returned
                    // Intent.
                    val cachePath = CameraHelper.getInstance().cachePath
                    if (cachePath.isNullOrEmpty()) {
                        Logger.e("ZLX", "sendImg cachePath is empty")
                        handleFinish(null)
                        return false
                    }
                    val uri = Uri.fromFile(File(cachePath))
                    uriList.add(uri)
                    handleFinish(uriList.toTypedArray())
                    return super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
        // A successful result under any other request code also finishes with no files and is not
        // treated as handled.
        handleFinish(null)
        return false

    }

    fun pickFromCamera() {
        CameraHelper.getInstance().openCamera(fragment.requireActivity(),
                AbsWebApi.REQ_CODE_PICK_CAMERA)
    }




}
