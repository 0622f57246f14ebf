// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump, not served): the parameters of a consent info update (the project sets none).
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
