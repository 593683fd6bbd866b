/*
 * Enumerates three layout modes, SINGLE, SPLIT and CUSTOM, carrying no extra data.
 */
package com.lanvilio.ylannotate.view.video

enum class SubWindowLayoutMode {
    SINGLE, SPLIT, CUSTOM
}
