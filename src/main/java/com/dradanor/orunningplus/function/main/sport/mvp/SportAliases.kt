package com.dradanor.orunningplus.function.main.sport.mvp

/*
 * The sport loaders' name for the presenter of this package.
 */

/** The sport records page's presenter, which hands itself to the loaders. */
typealias SportPresenter = SportListPresenter
