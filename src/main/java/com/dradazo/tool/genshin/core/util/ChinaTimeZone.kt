/*
 * Tells whether the device's default time zone ID exactly matches one of a fixed set of China zone
 * IDs.
 */
package com.dradazo.tool.genshin.core.util

import java.util.TimeZone

private val CHINA_TIME_ZONE_IDS = setOf(
    "Asia/Shanghai",
    "Asia/Chongqing",
    "Asia/Harbin",
    "Asia/Urumqi",
    "Asia/Kashgar",
    "PRC",
)

fun isChinaTimeZone(): Boolean {
    return TimeZone.getDefault().id in CHINA_TIME_ZONE_IDS
}
