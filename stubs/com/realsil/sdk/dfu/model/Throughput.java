// Stand-in for the Realsil DFU SDK's Throughput (com.realsil.sdk, not served): transfer speed of a firmware update.
package com.realsil.sdk.dfu.model;

public class Throughput {
}
