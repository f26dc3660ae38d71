package io.ktor.client.plugins.contentnegotiation

import io.ktor.http.ContentType

/**
 * One converter registered with content negotiation, by the content type [a] it sends.
 */
class a_2(@JvmField val a: ContentType)
