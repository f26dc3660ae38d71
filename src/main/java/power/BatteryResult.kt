package power

/** The battery state a watch reports (see model.BatteryResult). */
typealias BatteryResult = model.BatteryResult
