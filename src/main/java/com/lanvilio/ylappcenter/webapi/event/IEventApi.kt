/*
 * Contract for named page events: each handler reports its event name and returns a value for a
 * JSON request.
 */
package com.lanvilio.ylappcenter.webapi.event

interface IEventApi{
    companion object{
        const val conferenceRoomPicker = "conferenceRoomPicker"
        const val conferenceRoomInit = "conferenceRoomInit"
        const val tokenExpired = "tokenExpired"
    }
    fun getEventName():String
    fun doSomeThing(json:String?):Any?
}
