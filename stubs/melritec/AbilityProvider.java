// Stand-in for the Fc SDK's ability provider (melritec, not served): one ability per watch function; the app uses
// the contact ability only.
package melritec;

import app.fc.connector.FcConnector;

import fcability.ContactAbility;

public final class AbilityProvider {
    public final ContactAbility contactAbility;

    public AbilityProvider(FcConnector connector) {
        this.contactAbility = new ContactAbility(connector);
    }
}
