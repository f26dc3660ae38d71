package mvp

/**
 * Marks the text reminder page as its presenter's view.
 */
interface TextRemindContract
