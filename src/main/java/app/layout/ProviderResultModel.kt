/*
 * Holds a LayoutModeWrapper plus page style and custom type, which LayoutProvider sets after
 * construction.
 */
package app.layout

import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle

class ProviderResultModel(val layout:LayoutModeWrapper){
    var pageStyle = PageStyle.INVALID
    var customType: String = ""

    override fun toString(): String {
        return "ProviderResultModel(layout=$layout, tempCurPageStyle=$pageStyle\uff0ctempCurCustomType=$customType)"
    }
}
