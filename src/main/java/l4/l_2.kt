package l4

/**
 * The container that Firebase components are made from.
 */
typealias l_2 = com.google.firebase.components.ComponentContainer
