package com.dradanor.orunningplus.utils

/**
 * Marks the factory that list items are made with; the helpers only check that one is given.
 */
interface ItemFactory
