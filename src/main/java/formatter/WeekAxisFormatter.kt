package formatter

/**
 * Week chart labels by index (see AxisLabelFormatter).
 */
typealias WeekAxisFormatter = AxisLabelFormatter
