package api

/**
 * A connector to one watch, as the Fc SDK hands it out (app.fc.connector.FcConnector).
 */
interface DeviceConnector
