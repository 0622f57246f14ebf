// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's error types; c makes the error type of a kind with its message arguments.
package Gb;

public final class j {
    private j() {
    }

    public static ErrorType c(i_2 kind, String... arguments) {
        return new ErrorType(kind, String.format(kind.format, (Object[]) arguments));
    }

    public static final class ErrorType {
        public final i_2 kind;
        public final String debugMessage;

        ErrorType(i_2 kind, String debugMessage) {
            this.kind = kind;
            this.debugMessage = debugMessage;
        }

        @Override
        public String toString() {
            return debugMessage;
        }
    }
}
