package oa

/**
 * A library's name and version as a Firebase component lists it, under its short name.
 */
interface a_2
