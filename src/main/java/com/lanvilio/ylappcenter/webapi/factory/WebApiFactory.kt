/*
 * Builds one instance of every listed handler, file and event API for a fragment and indexes them
 * by name for lookup. Each class is created reflectively through its public constructor that takes
 * a Fragment. The name that instance reports becomes its map key. Callers then look APIs up by
 * name or iterate over the maps' value collections.
 */
package com.lanvilio.ylappcenter.webapi.factory

import android.support.v4.app.Fragment
import com.lanvilio.ylappcenter.webapi.AlbumPickerApi
import com.lanvilio.ylappcenter.webapi.AlertApi
import com.lanvilio.ylappcenter.webapi.CameraPickerApi
import com.lanvilio.ylappcenter.webapi.CloseLoadingApi
import com.lanvilio.ylappcenter.webapi.CloseTimePickerApi
import com.lanvilio.ylappcenter.webapi.GetLocaleApi
import com.lanvilio.ylappcenter.webapi.HideNavigationBarApi
import com.lanvilio.ylappcenter.webapi.LoadingApi
import com.lanvilio.ylappcenter.webapi.OpenWindowApi
import com.lanvilio.ylappcenter.webapi.PostMessageApi
import com.lanvilio.ylappcenter.webapi.ReceiveMessageApi
import com.lanvilio.ylappcenter.webapi.SetTitleApi
import com.lanvilio.ylappcenter.webapi.ShowNavigationBarApi
import com.lanvilio.ylappcenter.webapi.TimePickerApi
import com.lanvilio.ylappcenter.webapi.ToastApi
import com.lanvilio.ylappcenter.webapi.event.ConferenceRoomInit
import com.lanvilio.ylappcenter.webapi.event.ConferenceRoomPicker
import com.lanvilio.ylappcenter.webapi.event.IEventApi

class WebApiFactory(fragment: Fragment) {
    /**
     * Each map is keyed by getHandlerName or getEventName. If two classes report the same name,
     * only the one later in the list is kept.
     */
    private val mWebHandlerApis: HashMap<String, AbsWebApi> = HashMap()
    private val mWebFileApis: HashMap<String, AbsWebFileApi> = HashMap()
    private val mEventApi: HashMap<String, IEventApi> = HashMap()

    /**
     * These getters build a fresh list on each access and are read only in init. A class with a
     * suitable constructor is registered just by being listed here.
     */
    private val webHandlerApis: List<Class<out AbsWebApi>>
        get() = listOf(
            OpenWindowApi::class.java,
            ShowNavigationBarApi::class.java,
            HideNavigationBarApi::class.java,
            TimePickerApi::class.java,
            AlertApi::class.java,
            CloseLoadingApi::class.java,
            CloseTimePickerApi::class.java,
            GetLocaleApi::class.java,
            LoadingApi::class.java,
            SetTitleApi::class.java,
            ToastApi::class.java,
            PostMessageApi::class.java,
            ReceiveMessageApi::class.java
        )

    private val webFileApis: List<Class<out AbsWebFileApi>>
        get() = listOf(
            AlbumPickerApi::class.java,
            CameraPickerApi::class.java
        )

    private val eventApis: List<Class<out IEventApi>>
        get() = listOf(
            ConferenceRoomInit::class.java,
            ConferenceRoomPicker::class.java
        )

    init {
        webHandlerApis.forEach {
            try {
                // getConstructor needs a public constructor whose parameter type is exactly
                // Fragment. A class without one throws, its stack trace is printed, and it is left
                // out of the map.
                val newInstance = it.getConstructor(Fragment::class.java).newInstance(fragment)
                val handlerName = newInstance.getHandlerName()
                mWebHandlerApis[handlerName] = newInstance
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        webFileApis.forEach {
            try {
                val newInstance = it.getConstructor(Fragment::class.java).newInstance(fragment)
                val handlerName = newInstance.getHandlerName()
                mWebFileApis[handlerName] = newInstance
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        eventApis.forEach {
            try {
                val newInstance = it.getConstructor(Fragment::class.java).newInstance(fragment)
                val eventName = newInstance.getEventName()
                mEventApi[eventName] = newInstance
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null or unknown key returns null.
     */
    fun getHandlerApi(key: String?): AbsWebApi? {
        return mWebHandlerApis[key]
    }

    fun putHandlerApi(key: String?, webApi: AbsWebApi?) {
        // Throws NullPointerException on a null key or API, and replaces any API already stored
        // under that key.
        mWebHandlerApis[key!!] = webApi!!
    }

    /**
     * Returns the map's live value view, so later putHandlerApi calls show up in it.
     */
    fun getHandlerApis() = mWebHandlerApis.values

    fun getFileApis() = mWebFileApis.values

    fun getEventApi(key: String?) = mEventApi[key]
    fun getEventApi() = mEventApi.values
}
