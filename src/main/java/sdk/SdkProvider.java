/*
 * Adds a connector getter to the SDK type, so one object both starts the SDK and supplies the
 * connector.
 */
package sdk;

import app.fc.connector.FcConnector;

import com.pritezo.melritec.sdk.v2.FcSDK;

/**
 * The Fc SDK as the app holds it: started once at launch, then asked for its connector.
 */
public interface SdkProvider extends FcSDK {
    FcConnector getConnector();
}
