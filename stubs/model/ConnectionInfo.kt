// Stand-in name for kotlin.Pair as the next-gen Google Mobile Ads SDK's R8 output names it (library class under a renamed name).
package model

typealias ConnectionInfo = Pair<Any?, Any?>
