package formatter

/**
 * Week chart labels by index, under the calories week page's name (see AxisLabelFormatter).
 */
typealias BirthdayClickListener = AxisLabelFormatter
