// Stand-in for the melritec Fc SDK's FcSDK (com.pritezo, not served): the SDK as the app holds it.
package com.pritezo.melritec.sdk.v2;

public interface FcSDK {
}
