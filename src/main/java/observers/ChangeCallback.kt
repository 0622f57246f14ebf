package observers

import functions.ArgFunction

/** A callback handed each changed value (the third kind of function FunctionObserverWrapper wraps). */
interface ChangeCallback : ArgFunction
