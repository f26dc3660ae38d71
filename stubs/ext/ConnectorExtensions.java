// Stand-in for the Fc SDK's connector extension functions (not served): request sends one packet to the watch
// through the connector's operation queue; singleResponse is the watch's answer to a request.
package ext;

import app.fc.connector.FcConnector;

import base.PacketOperation;

import helpers.BitUtils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import packet.ReadSettingRequest;

public final class ConnectorExtensions {

    public static Completable request(FcConnector connector, ReadSettingRequest packet) {
        return connector.operation(new PacketOperation() {
            @Override
            public ReadSettingRequest buildPacket() {
                return packet;
            }

            @Override
            public ReadSettingRequest buildRequest() {
                return null;
            }
        }).ignoreElements();
    }

    public static Single<ReadSettingRequest> singleResponse(FcConnector connector, ReadSettingRequest request,
                                                            ReadSettingRequest reply) {
        return BitUtils.singleResponse(connector, request, reply);
    }
}
