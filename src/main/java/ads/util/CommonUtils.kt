package ads.util

import android.os.Parcel
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzdyu
import com.google.android.gms.internal.ads.zzef
import com.google.android.gms.internal.consent_sdk.zzpv
import gms.internal.measurement.zzada
import gms.internal.measurement.zzbk
import gms.internal.measurement.zzh
import com.google.android.gms.internal.play_billing.zzfc
import gms.measurement.internal.zzic
import com.mbridge.msdk.foundation.tools.q0_2
import com.yandex.div.internal.Assert
import java.util.HashMap

/**
 * Returns a protocol name based on the provided int.
 *
 * @param i the protocol as an int
 * @return "TLS" for 1, "PLAINTEXT" for 2, or "null" if unknown
 */
fun protocolName(i: Int): String = when (i) {
  // Any code other than 1 or 2 yields the four-letter text "null", not a Kotlin null.
  1 -> "TLS"
  2 -> "PLAINTEXT"
  else -> "null"
}

/**
 * Returns a direction name based on the provided int.
 *
 * @param i the direction as an int
 * @return "INBOUND" for 1, "OUTBOUND" for 2, or "null" if unknown
 */
fun directionName(i: Int): String = when (i) {
  1 -> "INBOUND"
  2 -> "OUTBOUND"
  else -> "null"
}

/**
 * The hashCode of an Int is the Int itself, so for a=3, b=4, i=31 this gives (3+4)*31 = 217.
 */
fun hashCombine3(a: Int, b: Int, i: Int) = (a.hashCode() + b) * i

fun hashCombine4(a: Int, b: Int, c: Int, d: Int) = zzada.zzE(a) + b + c + d

fun sumFive(a: Int, b: Int, c: Int, d: Int, e: Int) = a + b + c + d + e

fun readBinder(parcel: Parcel): IObjectWrapper? {
  // The wrapper is read before the parcel is recycled; the parcel must not be used by the caller
  // afterwards.
  val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
  parcel.recycle()
  return wrapper
}

fun getListItem(lhs: zzbk, lhs2: Int, list: List<*>, index: Int): Any? {
  zzh.zza(lhs.name, lhs2, list)
  // Throws IndexOutOfBoundsException when index is outside the list.
  return list[index]
}

fun formatIndexed(i: Int, p: Int, suffix: String): String {
  // The Int goes to the StringBuilder constructor as a capacity, so i never appears in the text;
  // formatIndexed(5, 7, "x") gives "x7".
  return StringBuilder(i).append(suffix).append(p).toString()
}

/**
 * Formats [format] with the first [count] elements of [args], padded with nulls when [args]
 * is shorter.
 *
 * @param format The format string to use.
 * @param description Not used by the formatting.
 * @param count The number of arguments to pass.
 * @param args The format arguments.
 * @return The formatted string.
 */
fun formatArgs(format: String, description: String, count: Int, args: Array<Any?>): String {
  // copyOf pads with nulls or truncates to count; count below zero throws
  // NegativeArraySizeException.
  return java.lang.String.format(format, *args.copyOf(count))
}

fun concat4(a: String, b: String, c: String, d: String) = a + b + c + d

fun concatBuilder(prefix: String, sb: StringBuilder): String {
  return StringBuilder(prefix).append(sb).toString()
}

fun appendLongChar(sb: StringBuilder, value: Long, suffix: Char): String {
  sb.append(value)
  sb.append(suffix)
  return sb.toString()
}

fun appendListChar(sb: StringBuilder, value: List<*>, suffix: Char): String {
  sb.append(value)
  sb.append(suffix)
  return sb.toString()
}

fun newMapOf(key: String, value: String): HashMap<String, String> {
  val hashMap = HashMap<String, String>()
  // The map always holds exactly this one entry.
  hashMap[key] = value
  return hashMap
}

fun iteratorOf(c: Iterable<*>, formatter: String, p: Function1<*, *>, i: String): Iterator<*> {
  return c.iterator()
}

fun putTwoInts(key: Int, hashMap: HashMap<String, Int>, key2: String, key3: Int, hashMap3: String) {
  // If key2 equals hashMap3, the second put overwrites the first value.
  hashMap[key2] = key
  hashMap[hashMap3] = key3
}

fun failWithLong(value: Long, prefix: String, suffix: String) {
  Assert.fail("$prefix$value$suffix")
}

fun logDebug(b: zzic, msg: String) {
  b.zzaW().zzb().zza(msg)
}

fun failIfNotNull(obj: Any?) {
  if (obj != null) {
    // Any non-null argument throws; only null returns normally.
    throw ClassCastException()
  }
}

fun recordTime(msg: String, zzdyu: zzdyu) {
  // The time is taken when this call runs, not when msg was created.
  zzdyu.zzf(msg, zzt.zzk().currentTimeMillis())
}

fun logError(suffix: String?, prefix: String, tag: String) {
  // A null suffix is appended as the text "null".
  zzef.zzc(tag, prefix + suffix)
}

fun appendAndLog(sb: StringBuilder, msg: String, arg: Int, formatter: String) {
  sb.append(msg)
  sb.append(arg)
  zzef.zzc(formatter, sb.toString())
}

fun hashCombine3Consent(i: Int, b: Int, c: Int) = zzpv.zzC(i) + b + c

fun hashCombine4Play(a: Int, b: Int, c: Int, d: Int) = zzfc.zzy(a) + b + c + d

fun logWarning(logger: zzic, msg: String) {
  logger.zzaW().zze().zza(msg)
}

fun logMbridge(msg: String, prefix: String, tag: String) {
  q0_2.b(tag, StringBuilder(msg).append(prefix).toString())
}

fun hashCombine3Measurement(i: Int, b: Int, c: Int) = zzada.zzE(i) + b + c

fun hashCombine3Play(i: Int, b: Int, c: Int) = zzfc.zzy(i) + b + c
