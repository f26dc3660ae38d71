package dial

/**
 * The dial screen a watch reports: its screen type and the dial's size in pixels.
 */
class DialSize(
    val screenType: Int,
    val width: Int,
    val height: Int
)
