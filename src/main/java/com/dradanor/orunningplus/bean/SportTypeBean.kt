package com.dradanor.orunningplus.bean

/**
 * One sport type tab of the start page and whether it is the selected one.
 */
data class SportTypeBean(
    var type: Int,
    var isSelect: Boolean
)
