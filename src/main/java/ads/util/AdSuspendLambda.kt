package ads.util

import ads_mobile_sdk.DefaultMessage
import ads_mobile_sdk.FlagsMessage

/**
 * Suspend function whose result depends on [caseId]; the argument is ignored.
 *
 * Case 1 builds a [FlagsMessage] with field bit 4 set, case 2 returns the default
 * [DefaultMessage], every other case returns [Unit].
 */
class AdSuspendLambda(
  val caseId: Int,
) : suspend (Any?) -> Any? {

  override suspend fun invoke(p: Any?): Any? {
    // Case 0 and unknown cases return Unit; only 1 and 2 build messages.
    return when (caseId) {
      0 -> {
        Unit
      }
      1 -> {
        val newBuilder = FlagsMessage.newBuilder()
        // copyOnWrite runs before instance is read, so the edits below touch the builder's own
        // copy and not a shared default.
        newBuilder.copyOnWrite()
        val ba = newBuilder.instance as FlagsMessage
        // Set presence bit 4 and the matching field on the builder's message
        val bitmask0010 = FlagsMessage.getBitField(ba)
        // Setting bit 4 with or keeps any bits already set; e.g. 0b0001 becomes 0b0101.
        FlagsMessage.setBitField(ba, bitmask0010 or 4)
        FlagsMessage.applyFlagValue(ba)
        newBuilder.build() as FlagsMessage
      }
      2 -> {
        DefaultMessage.getDefaultInstance()
      }
      else -> {
        Unit
      }
    }
  }
}
