package ads.util

import ads_mobile_sdk.ErrorReportingRunner

interface SafeRunner {

  /**
   * Runs a block of code safely.
   *
   * If [block] throws an [Exception], the exception is passed with [label] to
   * [ErrorReportingRunner.reportError] and null is returned.
   *
   * @param label A descriptive label for the code block, used when reporting the error.
   * @param block The code to execute.
   * @return The result of [block] if successful, or null if an exception occurs.
   */
  fun runSafely(label: String, block: () -> Any?): Any? = try {
    // Only Exception is caught; Errors and other Throwables still propagate.
    block.invoke()
  } catch (exception: Exception) {
    (this as ErrorReportingRunner).reportError(label, exception)
    null
  }

  companion object {

    /**
     * Executes a suspendable [block] of code and handles any exception it throws.
     *
     * If an [Exception] is thrown, it is passed with [msg] to
     * [ErrorReportingRunner.reportError] of [runner] and null is returned.
     *
     * @param runner The runner that reports the error.
     * @param msg A descriptive label used when reporting the error.
     * @param block The suspendable block of code to execute.
     * @return The result of the [block] if it executes successfully. Returns `null` if an exception is caught.
     */
    @JvmStatic
    suspend fun invokeWithErrorHandler(runner: SafeRunner, msg: String, block: suspend () -> Any?): Any? = try {
      // CancellationException is an Exception, so a cancelled block is reported and turned into
      // null here instead of rethrown.
      block.invoke()
    } catch (exception: Exception) {
      (runner as ErrorReportingRunner).reportError(msg, exception)
      null
    }

  }

}
