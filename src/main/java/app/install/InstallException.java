package app.install;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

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
        // The install error tables and their lookup are the Play app-update library's own.
        return com.google.android.play.core.install.model.zza.zza(errorCode);
    }
}
