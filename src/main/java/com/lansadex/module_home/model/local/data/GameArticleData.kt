/*
 * A serializable record of one game article as parsed by Gson; html and time may be null.
 */
package com.lansadex.module_home.model.local.data

import java.io.Serializable

data class GameArticleData(
    val id: String,
    val title: String,
    val content: String,
    val image: String,
    val chakan: String,
    val html: String?,
    val time: String?
) : Serializable
