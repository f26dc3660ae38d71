package oa

/**
 * The user agent publisher made from the registered library versions and the shared registry,
 * under its short name.
 */
class b(@JvmField val versions: Set<*>, @JvmField val registry: c?)
