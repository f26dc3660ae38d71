// Stand-in for the Veepoo watch SDK's TUiTheme (com.veepoo.protocol, not served): a dial theme offered by the
// vendor's server.
package com.veepoo.protocol.model;

public class TUiTheme {
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
