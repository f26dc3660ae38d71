package mvp

/**
 * Marks the view of a screen contract.
 */
interface MvpView
