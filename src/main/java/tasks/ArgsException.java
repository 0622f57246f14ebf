package tasks;

/** Checked exception carrying positional arguments. */
public final class ArgsException extends Exception {
    /**
     * Arguments kept as passed; no copy is made.
     */
    public final Object[] args;

    public ArgsException(Object... args) {
        this.args = args;
    }
}
