// Stand-in for the Veepoo watch SDK's INewBodyComponentReportListener (com.veepoo.protocol, not served): the watch
// reports a new body composition record.
package com.veepoo.protocol.listener.data;

public interface INewBodyComponentReportListener {
    void onNewBodyComponentReport();
}
