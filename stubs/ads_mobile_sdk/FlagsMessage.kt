// Stand-in for an R8-renamed protobuf-lite message of the next-gen Google Mobile Ads SDK (obfuscated SDK internals, not served):
// a message with a presence bit field and one flag; only the members the project's code calls.
package ads_mobile_sdk

class FlagsMessage {
  var bitField: Int = 0
  var flagValue: Boolean = false

  /** The message's builder: edits a private copy of the message, copied before the first edit. */
  class Builder {
    var instance: Any = FlagsMessage()

    /**
     * Copies on every call, unlike protobuf-lite, which copies only once the builder's message has
     * been built.
     */
    fun copyOnWrite() {
      val current = instance as FlagsMessage
      instance = FlagsMessage().also { it.bitField = current.bitField; it.flagValue = current.flagValue }
    }

    fun build(): Any = instance
  }

  companion object {
    @JvmStatic fun newBuilder(): Builder = Builder()

    @JvmStatic fun getBitField(message: FlagsMessage): Int = message.bitField

    @JvmStatic fun setBitField(message: FlagsMessage, value: Int) {
      message.bitField = value
    }

    /** Sets the flag field (its presence bit is 4). */
    @JvmStatic fun applyFlagValue(message: FlagsMessage) {
      message.flagValue = true
    }
  }
}
