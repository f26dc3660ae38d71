package base

/**
 * The detail screens' view contract, under this package's name.
 */
typealias BaseView = mvp.BaseView
