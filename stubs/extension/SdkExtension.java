// Stand-in for the Fc SDK's SdkExtension (not served): the options the app passes in its SDK config, the
// connector's options under their public name.
package extension;

import feature.ConnectorOptions;

public class SdkExtension extends ConnectorOptions {
}
