package app.functions

/** An action run without arguments (a click handler or posted step); the result is not used. */
interface ActionFunction : () -> Any?
