package ads.util

import ads_mobile_sdk.AdFormat

/**
 * Utility object to parse string values into [AdFormat] enum instances.
 */
object AdFormatParser {

  /**
   * Parses a string into an [AdFormat] enum value.
   *
   * "app_open_ad", in any letter case, maps to [AdFormat.APP_OPEN]; any other value is looked
   * up by enum constant name.
   *
   * @param value The string value to parse.
   * @return The corresponding [AdFormat] enum instance.
   * @throws IllegalArgumentException if the `value` string does not match any `AdFormat` enum constant name
   *                                  (after handling the "app_open_ad" special case).
   */
  @JvmStatic
  fun parseAdFormat(value: String): AdFormat { return if (value.lowercase() == "app_open_ad") AdFormat.APP_OPEN else AdFormat.valueOf(value)}
}
