// Stands in for firebase-inappmessaging's campaign fetch response (not served): only the fields the merged in-app
// messaging callbacks read. No campaign is fetched here, so none is built.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import java.util.List;

public final class FetchEligibleCampaignsResponse {
    private final List<CampaignProto.ThickContent> messages;
    private final long expirationEpochTimestampMillis;

    public FetchEligibleCampaignsResponse(List<CampaignProto.ThickContent> messages, long expirationEpochTimestampMillis) {
        this.messages = messages;
        this.expirationEpochTimestampMillis = expirationEpochTimestampMillis;
    }

    /**
     * Gives the list passed in, null included; protobuf list getters never give null.
     */
    public List<CampaignProto.ThickContent> getMessagesList() {
        return messages;
    }

    public long getExpirationEpochTimestampMillis() {
        return expirationEpochTimestampMillis;
    }
}
