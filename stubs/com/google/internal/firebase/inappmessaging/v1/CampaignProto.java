// Stands in for firebase-inappmessaging's campaign messages (not served): only the fields the merged in-app messaging
// callbacks read. No campaign is fetched here, so none is built.
package com.google.internal.firebase.inappmessaging.v1;

import java.util.List;

public final class CampaignProto {
    private CampaignProto() {
    }

    public static final class ThickContent {
        public enum PayloadCase { VANILLA_PAYLOAD, EXPERIMENTAL_PAYLOAD, PAYLOAD_NOT_SET }

        private final PayloadCase payloadCase;
        private final Payload payload;
        private final boolean isTestCampaign;
        private final List<TriggeringCondition> triggeringConditions;

        public ThickContent(PayloadCase payloadCase, Payload payload, boolean isTestCampaign,
                            List<TriggeringCondition> triggeringConditions) {
            this.payloadCase = payloadCase;
            this.payload = payload;
            this.isTestCampaign = isTestCampaign;
            this.triggeringConditions = triggeringConditions;
        }

        public PayloadCase getPayloadCase() {
            return payloadCase;
        }

        public Payload getVanillaPayload() {
            // Gives the one stored payload whatever the payload case; a protobuf oneof getter
            // gives the default message when its case is not the one set.
            return payload;
        }

        public Payload getExperimentalPayload() {
            return payload;
        }

        public boolean getIsTestCampaign() {
            return isTestCampaign;
        }

        public List<TriggeringCondition> getTriggeringConditionsList() {
            // Whatever list was passed is returned, null included; a protobuf list getter never
            // gives null.
            return triggeringConditions;
        }
    }

    public static final class Payload {
        private final String campaignName;
        private final long campaignStartTimeMillis;
        private final long campaignEndTimeMillis;

        public Payload(String campaignName, long campaignStartTimeMillis, long campaignEndTimeMillis) {
            this.campaignName = campaignName;
            this.campaignStartTimeMillis = campaignStartTimeMillis;
            this.campaignEndTimeMillis = campaignEndTimeMillis;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public long getCampaignStartTimeMillis() {
            return campaignStartTimeMillis;
        }

        public long getCampaignEndTimeMillis() {
            return campaignEndTimeMillis;
        }
    }

    public static final class TriggeringCondition {
        private final Object fiamTrigger;
        private final Event event;

        public TriggeringCondition(Object fiamTrigger, Event event) {
            this.fiamTrigger = fiamTrigger;
            this.event = event;
        }

        public Object getFiamTrigger() {
            return fiamTrigger;
        }

        public Event getEvent() {
            return event;
        }
    }

    public static final class Event {
        private final String name;

        public Event(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
