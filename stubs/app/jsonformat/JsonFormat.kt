// Stand-in (library internals under a relocated name, called members only; written from the caller in app/auth/FetchServerConfigJob.kt): Moshi's internal Util and its empty annotation set.
package app.jsonformat

import com.squareup.moshi.internal.Util

object JsonFormat {
    /** Util.NO_ANNOTATIONS: no qualifier annotations for an adapter lookup. */
    val emptyAnnotations: Set<Annotation> = Util.NO_ANNOTATIONS
}
