package com.dradanor.orunningplus.function.weather

/*
 * The weather screens' names for classes this package already has.
 */

/** Answer of a weather request by city name. */
typealias CityWeatherCallback = CityNameWeatherCallback

/** Current weather of a city by its id. */
typealias CurrentWeatherObserver = CityWeatherByIdObserver

/** Current weather at a place. */
typealias LocationWeatherObserver = LocalWeatherObserver

/** The delete control of a city row. */
typealias DeleteClickAction = RemoveWeatherItemAction

/** A city row tapped: its weather is the one sent to the watch. */
typealias LocationClickAction = SendWeatherAction

/** A city row slid open or shut. */
typealias SlideStatusListener = SlideStateCallback

/** Binds one city row. */
typealias WeatherItemTransaction = WeatherItemBinder

/** Marks the weather just sent as the current one. */
typealias SaveWeatherTransaction = MarkWeatherSentTransaction
