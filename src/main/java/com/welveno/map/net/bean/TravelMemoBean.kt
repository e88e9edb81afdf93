/*
 * Travel memo with title, content and creation and update times, serializable through standard
 * Java serialization.
 */
package com.welveno.map.net.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TravelMemoBean(
    val title: String,
    val content: String,
    val createTime: Long,
    val updateTime: Long
) : Serializable
