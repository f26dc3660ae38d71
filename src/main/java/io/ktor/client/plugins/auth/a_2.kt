package io.ktor.client.plugins.auth

/**
 * The per-provider token version counter that Auth makes on first use (LazyServiceFactory index
 * 28); the library keeps its own private to its file. No line reads a member of it.
 */
class a_2
