package com.lanvilio.ylannotate.entity

/**
 * 文件保存格式
 */
enum class FileTypeEntity { // 后缀名
    /**
     * Each entry's trailing comment gives the kind of file it is saved as.
     */
    RAW,  // 无格式
    YWB,  // 本地特有格式
    JPEG,  // 图片
    PNG,  // 图片
    PDF,  // 文档
    SVG; //矢量

}
