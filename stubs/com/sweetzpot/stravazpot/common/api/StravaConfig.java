// Stands in for stravazpot (com.sweetzpot.stravazpot.common.api.StravaConfig), which is not served: the access
// token the API calls are made with.
package com.sweetzpot.stravazpot.common.api;

public class StravaConfig {
    private final String token;

    private StravaConfig(String token) {
        this.token = token;
    }

    public static StravaConfig withToken(String token) {
        return new StravaConfig(token);
    }

    public String getToken() {
        return token;
    }
}
