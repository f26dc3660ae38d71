package com.google.firebase.sessions

/**
 * A marker that the callback hub carries. Nothing of it is asked here.
 */
interface a1_2
