/*
 * A mutable holder; callers read and write the public field directly.
 */
package config;

/**
 * How many heart-rate bytes follow each record of a synced sport (0 when not set).
 */
public final class StrideConfig {
    public int stride;
}
