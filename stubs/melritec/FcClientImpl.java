// Stand-in for the Fc SDK's client (melritec, not served): the SDK behind the app's connector, as the contact sync
// reaches it.
package melritec;

import app.fc.connector.FcConnector;

public final class FcClientImpl {
    public final FcSdkImpl sdk;

    public FcClientImpl(FcConnector connector) {
        this.sdk = new FcSdkImpl(connector);
    }
}
