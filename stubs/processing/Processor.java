// Stand-in for the Fc SDK's file processor (not served): prepares files for the transport.
package processing;

import app.fc.connector.FcConnector;

import feature.PreferenceStore;

import transport.Transport;

public final class Processor {
    public final FcConnector connector;
    public final PreferenceStore preferenceStore;
    public final Transport transport;

    public Processor(FcConnector connector, PreferenceStore preferenceStore, Transport transport) {
        this.connector = connector;
        this.preferenceStore = preferenceStore;
        this.transport = transport;
    }
}
