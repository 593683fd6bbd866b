/*
 * Carries a set of load event bit flags with a readable description, and lets callers test single
 * bits, clear both fields, or fold another intent into this one.
 */
package app.multidisplay.dispatch

import com.lanvilio.ylservice.utils.PUtils

class LoadIntent(
    var intentFlag: Int
) {
    var desc: String = MemberLoader.getEventName(intentFlag)
    fun clear() {
        intentFlag = 0
        desc = ""
        PUtils.iLog("_MemberLoader", "clearFlags")
    }

    /**
     * True when any bit is shared: flags 0b0110 and 0b0010 give 2, so true; a flag of 0 is always
     * false.
     */
    fun hasFlag(flag: Int): Boolean {
        return flag.and(intentFlag) != 0
    }

    fun getDesc2() = desc

    /**
     * Flags 1 and 4 merge into 5 and descriptions join as "a_b", so each further merge lengthens
     * the description.
     */
    fun merge(intent: LoadIntent) {
        this.intentFlag = this.intentFlag or intent.intentFlag
        this.desc = "${desc}_${intent.desc}"
        PUtils.iLog("_MemberLoader", "merge", desc)
    }

    override fun toString(): String {
        return "LoadIntent(intentFlag=$intentFlag, desc='$desc')"
    }
}
