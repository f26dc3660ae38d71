// Stands in for play-services-fitness (com.google.android.gms.fitness.data.DataPoint), which is not served: one value
// of a data source over a time interval, kept in nanoseconds.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource dataSource;
    private final long startTimeNanos;
    private final long endTimeNanos;
    private final Map<Field, Number> values;

    private DataPoint(Builder builder) {
        this.dataSource = builder.dataSource;
        this.startTimeNanos = builder.startTimeNanos;
        this.endTimeNanos = builder.endTimeNanos;
        this.values = builder.values;
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startTimeNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endTimeNanos, TimeUnit.NANOSECONDS);
    }

    public Number getValue(Field field) {
        // Gives the stored Number, or null for a field never set; the library's getValue returns a
        // Value object instead.
        return values.get(field);
    }

    public static final class Builder {
        private final DataSource dataSource;
        private long startTimeNanos;
        private long endTimeNanos;
        private final Map<Field, Number> values = new HashMap<>();

        private Builder(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
            this.startTimeNanos = timeUnit.toNanos(startTime);
            this.endTimeNanos = timeUnit.toNanos(endTime);
            return this;
        }

        public Builder setField(Field field, int value) {
            // Any field is accepted here; the library throws IllegalArgumentException for a field
            // that its data type does not define.
            values.put(field, value);
            return this;
        }

        public Builder setField(Field field, float value) {
            values.put(field, value);
            return this;
        }

        public DataPoint build() {
            return new DataPoint(this);
        }
    }
}
