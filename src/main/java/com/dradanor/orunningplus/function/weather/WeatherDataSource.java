package com.dradanor.orunningplus.function.weather;

import base.BaseContract;

/**
 * Adds no members of its own. It only extends BaseContract.
 */
public interface WeatherDataSource extends BaseContract {

}
