// Stand-in for com.inmobi.media.Ti (InMobi SDK internals, not served): only the members the project's code calls.
package com.inmobi.media;

public interface Ti {
    void onGreatestScrollPercentageIncreased(int percentage, android.os.Bundle extras);
}
