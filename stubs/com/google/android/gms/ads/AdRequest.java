// Stand-in for the ad service's request (com.google.android.gms.ads.AdRequest): only the members
// this app calls; there is no ad service here to send it to.
package com.google.android.gms.ads;

public class AdRequest {

    /** The error code of a load that the ad service had no ad for. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        /**
         * Ignores the agent, which the real builder records.
         */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
