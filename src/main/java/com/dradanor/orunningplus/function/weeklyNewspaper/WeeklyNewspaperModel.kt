package com.dradanor.orunningplus.function.weeklyNewspaper

/**
 * Model side of the weekly report; the report reads its data straight from the database, so it
 * holds nothing.
 */
class WeeklyNewspaperModel : WeeklyNewspaperContract.Model
