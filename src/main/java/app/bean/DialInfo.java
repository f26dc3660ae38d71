/*
 * Plain holder; detail stays null until something sets it.
 */
package app.bean;

import dial.DialSize;

/**
 * A watch's dial answer; detail holds its dial screen.
 */
public final class DialInfo {
    public DialSize detail;
}
