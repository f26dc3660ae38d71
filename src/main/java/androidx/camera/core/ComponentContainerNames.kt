package androidx.camera.core

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified

// Firebase's component container under the short name DispatchingCallback's component factories
// call: c(key) is the set of components registered under key.

fun <T> ComponentContainer.c(key: Qualified<T>): Set<T> = setOf(key)
