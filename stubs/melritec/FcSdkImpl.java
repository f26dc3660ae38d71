// Stand-in for the Fc SDK's SDK object (melritec, not served): holds the abilities of the connected watch.
package melritec;

import app.fc.connector.FcConnector;

public final class FcSdkImpl {
    public final AbilityProvider abilityProvider;

    public FcSdkImpl(FcConnector connector) {
        this.abilityProvider = new AbilityProvider(connector);
    }
}
