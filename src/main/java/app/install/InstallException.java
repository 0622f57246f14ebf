package app.install;

import ads.util.v6;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

public final class InstallException extends ApiException {
    /**
     * The status message is formatted before the check, so code 0 still builds a status and then
     * throws.
     */
    public InstallException(int errorCode) {
        super(new Status(errorCode, String.format(Locale.getDefault(), "Install Error(%d): %s", errorCode, errorDescription(errorCode))));
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    public InstallException(Status status) {
        super(status);
    }

    // Error name with a documentation link, or "" when the code is not known.
    private static String errorDescription(int errorCode) {
        Integer code = errorCode;
        HashMap names = r5.a_2.a;
        HashMap anchors;
        // Both maps must hold the code; otherwise the description is empty.
        if (names.containsKey(code) && (anchors = r5.a_2.b).containsKey(code)) {
            return v6.h((String) names.get(code),
                    " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#",
                    (String) anchors.get(code), ")");
        }
        return "";
    }
}
