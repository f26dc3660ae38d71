// Stand-in for the ZH watch SDK's FitnessProtos (com.zh.ble.wear.protobuf, not served): the generated protocol
// messages of fitness data; only the message the app merges.
package com.zh.ble.wear.protobuf;

import java.util.Collections;

public final class FitnessProtos {
    private static final CommonProtos.Descriptor DESCRIPTOR = new CommonProtos.Descriptor(Collections.singletonList("SEFitnessTypeId"));

    private FitnessProtos() {
    }

    public static CommonProtos.Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public static final class SEFitnessTypeId {
        private SEFitnessTypeId() {
        }

        public static Builder newBuilder(SEFitnessTypeId prototype) {
            return new Builder();
        }

        public static final class Builder {
            /**
             * Drops the fields of other, unlike generated protobuf builders, which merge them in.
             */
            public Builder mergeFrom(SEFitnessTypeId other) {
                return this;
            }

            public SEFitnessTypeId buildPartial() {
                return new SEFitnessTypeId();
            }
        }
    }
}
