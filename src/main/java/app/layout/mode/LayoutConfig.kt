package app.layout.mode

/**
 * Both flags default to false when a caller passes neither. The self view is allowed until a
 * setting turns it off.
 */
data class LayoutConfig(
    var isInspiredAudioShowSelf: Boolean = false, // false 本人不参与激励排序
    var isAudienceHideNonVideoEnabled: Boolean = false,// 普通观众
    var isAllowSelfView: Boolean = true,
)
