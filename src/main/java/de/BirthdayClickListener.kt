package de

import formatter.AxisLabelFormatter

/**
 * Week chart labels by index, under the temperature week page's name (see AxisLabelFormatter).
 */
typealias BirthdayClickListener = AxisLabelFormatter
