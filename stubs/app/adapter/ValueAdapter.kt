// Stands for the JsonAdapter<Any?> a relocated copy of moshi-kotlin's reflective adapter keeps per property.
package app.adapter

typealias ValueAdapter = com.squareup.moshi.JsonAdapter<Any?>
