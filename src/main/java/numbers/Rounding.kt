package numbers

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The value rounded half-up to two decimal places, e.g. 0.2549 gives 0.25.
 */
fun roundValue(value: Double): Double = BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toDouble()
