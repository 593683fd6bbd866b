package app.layout.mode

/**
 * Both flags default to false when a caller passes neither.
 */
data class LayoutConfig(
    var isInspiredAudioShowSelf: Boolean = false, // false 本人不参与激励排序
    var isAudienceHideNonVideo: Boolean = false,// 普通观众
)
