// Stand-in for the AliAgent SDK's OnBtInitStateListener (com.alibaba.aliagentsdk, not served): setup state of the
// agent link.
package com.alibaba.aliagentsdk.callback;

public interface OnBtInitStateListener {
}
