/*
 * Pairs one grid cell's date with its in-month flag; the month calendar creates one for each cell
 * on every redraw and passes it to its click listeners.
 */
package com.dradanor.orunningplus.view.calendarNewView;

import java.util.Date;

/**
 * One cell of the month grid: its date and whether it belongs to the shown month.
 */
public class Day {
    private final Date date;
    private final boolean currentMonth;

    public Day(Date date, boolean currentMonth) {
        this.date = date;
        this.currentMonth = currentMonth;
    }

    public Date getDate() {
        return date;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }
}
