package com.brinevia.openai.client.internal

import io.ktor.client.plugins.logging.v_2

import kotlin.NoWhenBranchMatchedException
import kotlin.Unit

fun loggingLambda(config: t.a_2): io.ktor.client.plugins.logging.i_2.() -> Unit = {
    val logging = config.b_3
    this.c = when ((logging.d as s.b).ordinal) {
        // The logger is chosen by ordinal, so reordering s.b changes which logger is used.
        0 -> io.ktor.client.plugins.logging.h_2()
        1 -> ga.b(1)
        2 -> ga.b(0)
        else -> throw NoWhenBranchMatchedException()
    }

    this.d = when ((logging.c as s.a_2).ordinal) {
        // Levels are mapped by ordinal; this order must match the declaration order in s.a_2.
        0 -> io.ktor.client.plugins.logging.e_2.ALL
        1 -> io.ktor.client.plugins.logging.e_2.HEADERS
        2 -> io.ktor.client.plugins.logging.e_2.BODY
        3 -> io.ktor.client.plugins.logging.e_2.INFO
        4 -> io.ktor.client.plugins.logging.e_2.NONE
        else -> throw NoWhenBranchMatchedException()
    }
    if (logging.b_3) this.b.add(v_2("***"))
}
