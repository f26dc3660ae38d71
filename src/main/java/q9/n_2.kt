package q9

/**
 * The display callbacks of one in-app message under their short name; they are only built and
 * handed to the display.
 */
class n_2(
    a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?,
    private val message: Any?, private val trigger: Any?
)
