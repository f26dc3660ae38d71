// Stand-in for the melritec Fc SDK's FcSDK (com.pritezo, not served): the SDK as the app holds it; the in-tree SDK
// provider implements it.
package com.pritezo.melritec.sdk.v2;

public interface FcSDK {
    void start();
}
