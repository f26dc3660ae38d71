package com.dradanor.orunningplus.utils

import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

/**
 * Which response content types a registered converter reads: JSON types, or the types that match
 * one registered content type.
 */
object ContentTypeMatchers {
    val JSON: ContentTypeMatcher = JsonContentTypeMatcher

    fun of(registered: ContentType): ContentTypeMatcher = object : ContentTypeMatcher {
        override fun contains(contentType: ContentType): Boolean = contentType.match(registered)
    }
}
