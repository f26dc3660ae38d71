// Stand-in for the DFU SDK's OTA descriptor (not served): what a device in DFU mode reported, its update modes.
package dfumodel;

import java.util.List;

public final class OtaDescriptor {
    public final List supportedModes;

    public OtaDescriptor(List supportedModes) {
        this.supportedModes = supportedModes;
    }
}
