// Stands in for stravazpot (com.sweetzpot.stravazpot.common.api.StravaConfig), which is not served: the access
// token the API calls are made with.
package com.sweetzpot.stravazpot.common.api;

public class StravaConfig {
    private final String token;

    private StravaConfig(String token) {
        this.token = token;
    }

    public static Builder withToken(String token) {
        return new Builder(token);
    }

    /** Collects the settings; build() gives the config. */
    public static class Builder {
        private final String token;

        Builder(String token) {
            this.token = token;
        }

        public StravaConfig build() {
            return new StravaConfig(token);
        }
    }

    public String getToken() {
        return token;
    }
}
