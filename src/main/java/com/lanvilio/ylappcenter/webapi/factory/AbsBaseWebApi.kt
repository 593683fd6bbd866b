/*
 * Common base for web APIs that holds the fragment and declares an activity-result hook for
 * subclasses to implement.
 */
package com.lanvilio.ylappcenter.webapi.factory

import android.content.Intent
import android.support.v4.app.Fragment

abstract class AbsBaseWebApi(var fragment: Fragment) : IWebApi {

    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

}
