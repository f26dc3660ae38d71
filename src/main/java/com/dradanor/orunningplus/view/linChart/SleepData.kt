package com.dradanor.orunningplus.view.linChart

/**
 * One sleep segment of a night: its type (0 awake, 1 light, 2 deep) and its length in minutes.
 */
class SleepData(val sleepType: Int, val sleepTypeTime: Int)
