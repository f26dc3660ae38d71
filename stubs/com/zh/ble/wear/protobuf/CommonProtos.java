// Stand-in for the ZH watch SDK's CommonProtos (com.zh.ble.wear.protobuf, not served): the generated protocol
// messages shared by the watch settings; only the message the app merges.
package com.zh.ble.wear.protobuf;

import java.util.Collections;
import java.util.List;

public final class CommonProtos {
    private static final Descriptor DESCRIPTOR = new Descriptor(Collections.singletonList("SESettingTime"));

    private CommonProtos() {
    }

    public static Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    // The file's message types in declaration order.
    public static final class Descriptor {
        private final List<String> messageTypes;

        Descriptor(List<String> messageTypes) {
            this.messageTypes = messageTypes;
        }

        public List<String> getMessageTypes() {
            return messageTypes;
        }
    }

    public static final class SESettingTime {
        private SESettingTime() {
        }

        public static Builder newBuilder(SESettingTime prototype) {
            // The prototype is ignored here; protobuf's newBuilder(prototype) starts from the
            // prototype's fields.
            return new Builder();
        }

        public static final class Builder {
            public Builder mergeFrom(SESettingTime other) {
                // Nothing from other is kept, whereas protobuf's mergeFrom copies its set fields
                // in.
                return this;
            }

            public SESettingTime buildPartial() {
                return new SESettingTime();
            }
        }
    }
}
