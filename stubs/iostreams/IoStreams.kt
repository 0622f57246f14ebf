// Stand-ins for okio's path, sink and discarding sink under relocated names: they hand on to okio.
package iostreams

typealias Path = okio.Path
typealias Sink = okio.Sink

/** A sink that discards everything written to it (okio's blackhole sink). */
class BlackholeSink : okio.Sink by okio.blackholeSink()
