// Stands in for play-services-fitness (com.google.android.gms.fitness.request.DataUpdateRequest), which is not
// served: a data set that replaces the stored data of a time interval.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;

import java.util.concurrent.TimeUnit;

public final class DataUpdateRequest {
    private final DataSet dataSet;
    private final long startTimeMillis;
    private final long endTimeMillis;

    private DataUpdateRequest(Builder builder) {
        this.dataSet = builder.dataSet;
        this.startTimeMillis = builder.startTimeMillis;
        this.endTimeMillis = builder.endTimeMillis;
    }

    public DataSet getDataSet() {
        return dataSet;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startTimeMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endTimeMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private DataSet dataSet;
        private long startTimeMillis;
        private long endTimeMillis;

        public Builder setDataSet(DataSet dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
            this.startTimeMillis = timeUnit.toMillis(startTime);
            this.endTimeMillis = timeUnit.toMillis(endTime);
            return this;
        }

        public DataUpdateRequest build() {
            // Only a missing data set is rejected here; the Fitness library's builder also rejects
            // a zero or backwards time interval.
            if (dataSet == null) {
                throw new IllegalStateException("Must set the data set");
            }
            return new DataUpdateRequest(this);
        }
    }
}
