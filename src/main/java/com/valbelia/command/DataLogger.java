/*
 * String concatenation puts the list's own toString right after the label, with no separator.
 */
package com.valbelia.command;

import java.util.List;

import logging.Logger;

/**
 * Logs what a sync parsed: a label and the records, or null when nothing was parsed.
 */
public final class DataLogger {
    private DataLogger() {
    }

    public static void print(String label, List<?> records) {
        Logger.d(label + records);
    }
}
