/*
 * Runs one of thirty bodies (indices 0 to 28, plus a default for any other index), picked by
 * caseIndex, which is fixed at construction, so one class can stand in for many small lambdas that
 * each close over one object. Every branch casts captured to the type it expects. If an index is
 * paired with the wrong kind of object, the call fails with ClassCastException when invoked, not
 * when the object is built. Most branches forward to another function or build a small value.
 * Branch 4 lists classpath roots and reads each jar's zip directory itself, opening and closing
 * one file handle per jar.
 */
package app.settings.lambda

import Ac.M_2
import Cb.t_2
import Eb.I_2
import Eb.z_2
import Ga.J_2
import Ja.F_2
import Ja.K_2
import Ja.L_2
import Ja.p0_2
import Ja.q0_2
import Ja.t0
import O5.Q_2
import Pa.O_2
import Pa.P_2
import Pa.V_2
import Sa.N
import Sa.U_2
import androidx.lifecycle.ViewModelStoreOwner
import java.io.File
import okio.Path.Companion.toOkioPath
import java.io.IOException
import java.net.URI
import java.util.Arrays
import app.speedtest.SpeedTestFragmentProvider
import app.splash.ActivityViewModelSupplier
import app.alretia.ActivityViewModelSource
import app.connectionsuccess.ViewModelProviderLambda
import xb.o_2

/**
 * Zero-argument lambda that merges several small lambda bodies; [caseIndex] selects
 * which body runs against [captured].
 */
class DispatchLambda(
    @JvmField val captured: Any,
    @JvmField val caseIndex: Int
) : Function0<Any?> {
    /**
     * The unchecked casts in branches 23 and 25 treat captured as a String-keyed map and as a
     * one-argument function; neither can be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (caseIndex) {
        // FragmentOwnerLambda returns a ViewModelStore, creation extras or factory for its indices
        // 0 to 2, and none of those is a ViewModelStoreOwner, so this cast needs the captured
        // lambda's default branch that returns the fragment.
        0 -> (captured as FragmentOwnerLambda).invoke() as ViewModelStoreOwner
        // Iterates the LinkedHashMap's keys in insertion order, keeps those that pass the check
        // and are not in Ab.i_2.c, then maps each kept key to a new value.
        1 -> ((captured as Bb.d_2).k.f as LinkedHashMap<*, *>).keys.filter { (it as nb.b_2).b.e().d() && it !in Ab.i_2.c }.map { (it as nb.b_2).i() }
        2 -> (captured as SpeedTestFragmentProvider).invoke() as ViewModelStoreOwner
        3 -> (captured as SpeedTestFragmentProvider).invoke() as ViewModelStoreOwner
        4 -> {
            // Classpath roots: plain directories, then jar files opened as zip file systems.
            val resourceFileSystem = captured as Bc.g_2
            val loader = resourceFileSystem.b
            val fileSystem = resourceFileSystem.c
            // Resources found under the empty name are the classpath directories; only those with
            // the file protocol become roots, so URLs that point inside jars are dropped here.
            val fileRoots = loader.getResources("").toList().mapNotNull {
                if (it.protocol == "file") Pair(fileSystem, File(it.toURI()).toOkioPath()) else null
            }
            // Every jar on the classpath exposes a manifest, so asking for that name yields one
            // URL per jar; URLs that are not jar:file or have no "!" map to null and are skipped.
            val jarRoots = loader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull url@{ url ->
                val str = url.toString()
                if (!str.startsWith("jar:file:", false)) return@url null
                val separator = str.lastIndexOf("!")
                if (separator == -1) return@url null
                // Removes the "jar:" prefix and everything from the last "!", so
                // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes "file:/a/b.jar".
                val zipPath = File(URI.create(str.substring(4, separator))).toOkioPath()
                val predicate = Bc.f_2.i
                val fileHandle = fileSystem.j(zipPath)
                val zipFileSystem = try {
                    // In the zip format the fixed part of the end record is 22 bytes, so a file
                    // smaller than that cannot hold one and is rejected at once.
                    var scanOffset = fileHandle.d() - 22
                    if (scanOffset < 0L) {
                        throw IOException("not a zip: size=" + fileHandle.d())
                    }
                    // The comment length is a 16-bit field, so the record can sit at most 65536
                    // bytes before the last possible start. For example, a 100000-byte file scans
                    // from offset 99978 down to 34442.
                    val stopOffset = Math.max(scanOffset - 65536L, 0L)
                    var record: Bc.d_2
                    var commentByteCount: Int
                    // Scans backwards for the end of central directory record.
                    while (true) {
                        val source = fileHandle.h(scanOffset).buffer()
                        try {
                            if (source.m() == 101010256) {
                                val diskNumber = source.p().toInt() and 0xffff
                                val diskWithCentralDirectory = source.p().toInt() and 0xffff
                                val entryCount = (source.p().toInt() and 0xffff).toLong()
                                val totalEntryCount = (source.p().toInt() and 0xffff).toLong()
                                // Rejects archives split across several disks: both disk numbers
                                // must be zero and the two entry counts must match.
                                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                source.skip(4L)
                                val centralDirectoryOffset = source.m().toLong() and 0xffffffffL
                                commentByteCount = source.p().toInt() and 0xffff
                                record = Bc.d_2(entryCount, centralDirectoryOffset, commentByteCount)
                                source.q(commentByteCount.toLong())
                                break
                            }
                        } finally {
                            source.close()
                        }
                        scanOffset += -1L
                        if (scanOffset < stopOffset) {
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                    }
                    // The zip64 locator, if there is one, sits 20 bytes before the end record.
                    // When its signature matches, the 32-bit record is replaced by one with 64-bit
                    // count and offset, and the comment length from the end record is kept.
                    val zip64LocatorOffset = scanOffset - 20
                    if (zip64LocatorOffset > 0L) {
                        fileHandle.h(zip64LocatorOffset).buffer().use { locator ->
                            if (locator.m() == 117853008) {
                                val diskWithZip64Record = locator.m()
                                val zip64RecordOffset = locator.n()
                                if (locator.m() != 1 || diskWithZip64Record != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                // The locator holds the absolute position of the zip64 record, and
                                // the signature found there is checked before any field is
                                // trusted.
                                record = fileHandle.h(zip64RecordOffset).buffer().use { zip64Source ->
                                    val signature = zip64Source.m()
                                    if (signature != 101075792) {
                                        throw IOException(
                                            "bad zip: expected " + Bc.b_2.c(101075792) + " but was " + Bc.b_2.c(signature)
                                        )
                                    }
                                    zip64Source.skip(12L)
                                    val diskNumber = zip64Source.m()
                                    val diskWithCentralDirectory = zip64Source.m()
                                    val entryCount = zip64Source.n()
                                    if (entryCount != zip64Source.n() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    zip64Source.skip(8L)
                                    val centralDirectoryOffset = zip64Source.n()
                                    Bc.d_2(entryCount, centralDirectoryOffset, commentByteCount)
                                }
                            }
                        }
                    }
                    val entries = ArrayList<Bc.h_2>()
                    // Reads record.a entries one after another from the start of the central
                    // directory.
                    fileHandle.h(record.b).buffer().use { centralDirectory ->
                        for (index in 0L until record.a) {
                            val entry = Bc.b_2.d(centralDirectory)
                            // Every local header must lie before the central directory. An entry
                            // pointing at or past it means the file is corrupt, and the whole jar
                            // fails.
                            if (entry.h >= record.b) {
                                throw IOException("bad zip: local file header offset >= central directory offset")
                            }
                            // Only entries accepted by the shared predicate are kept for the jar's
                            // file system.
                            if (predicate.invoke(entry) as Boolean) {
                                entries.add(entry)
                            }
                        }
                    }
                    M_2(zipPath, fileSystem, Bc.b_2.b(entries))
                } catch (e: Throwable) {
                    try {
                        fileHandle.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                    throw e
                }
                // Errors while closing after a successful read are ignored.
                try {
                    fileHandle.close()
                } catch (ignored: Throwable) {
                }
                Pair(zipFileSystem, Bc.g_2.e)
            }
            // Directory roots come before jar roots in the result, whatever order the loader
            // reported them in.
            fileRoots + jarRoots
        }
        5 -> (captured as ActivityViewModelSupplier).invoke() as ViewModelStoreOwner
        6 -> (captured as ActivityViewModelSupplier).invoke() as ViewModelStoreOwner
        7 -> (captured as ActivityViewModelSupplier).invoke() as ViewModelStoreOwner
        8 -> {
            // Collects member names from every supertype's scope, then the names of the class's
            // own functions and properties. Duplicates collapse because this is a set.
            val result = HashSet<Any?>()
            val provider = captured as B2.i_2
            val classDescriptor = provider.f as Cb.k
            for (supertype in classDescriptor.o.e() as Collection<*>) {
                for (descriptor in J_2.u((supertype as z_2).x(), null, 3) as Collection<*>) {
                    if (descriptor is N || descriptor is O_2) result.add((descriptor as Pa.l_2).name)
                }
            }
            val classProto = classDescriptor.f
            for (function in classProto.r) {
                result.add(a.a_2.Z(classDescriptor.m.b as kb.f_2, function.g))
            }
            for (property in classProto.s) {
                result.add(a.a_2.Z(classDescriptor.m.b as kb.f_2, property.g))
            }
            // The union of a set with itself holds the same names; the result is a new set,
            // separate from the working one.
            result + result
        }
        // Returns null when the scope has no extra names. Otherwise it returns the scope's own
        // names, the keys of scope.c.c and the extra names combined.
        9 -> {
            val scope = captured as t_2
            val extraNames = scope.n()
            if (extraNames != null) {
                (scope.m() + scope.c.c.keys + extraNames)
            } else null
        }
        10 -> {
            val descriptor = captured as Cb.y_2
            val context = descriptor.m
            (context.a as Ab.k).e.m(descriptor.n, context.b as kb.f_2).toList()
        }
        11 -> (captured as ActivityViewModelSource).invoke() as ViewModelStoreOwner
        12 -> (captured as Eb.i_2).a().let { Eb.g_2(it) }
        13 -> Eb.c_2.s((captured as I_2).b as V_2)
        14 -> Gb.j.c(Gb.i_2.CANNOT_COMPUTE_ERASED_BOUND, (captured as Q_2).toString())
        15 -> (captured as ViewModelProviderLambda).invoke() as ViewModelStoreOwner
        16 -> (captured as ViewModelProviderLambda).invoke() as ViewModelStoreOwner
        // Gives null when no function is stored in b, and calls it only when one is present.
        17 -> (captured as Fb.i_2).b?.invoke() as List<*>?
        18 -> t0.a((captured as F_2).a())
        19 -> Ja.I_2(captured as Ja.J_2)
        20 -> K_2(captured as L_2)
        21 -> Ja.M_2(captured as Ja.N)
        // Maps each upper bound to one p0_2, keeping the declared order of the bounds.
        22 -> (captured as q0_2).let { g ->
            g.b.upperBounds.map { p0_2(it, null) }
        }
        // Each entry adds the value hash XOR (127 times the key hash), because multiplication
        // binds tighter than xor. Arrays are hashed by content, so equal arrays give equal sums.
        // For example, key "a" (hash 97) with Int value 1 gives 12319 xor 1 = 12318.
        23 -> (captured as Map<String, Any>).entries.sumOf { entry ->
            val value = entry.value
            val valueHash = when (value) {
                is BooleanArray -> Arrays.hashCode(value)
                is CharArray -> Arrays.hashCode(value)
                is ByteArray -> Arrays.hashCode(value)
                is ShortArray -> Arrays.hashCode(value)
                is IntArray -> Arrays.hashCode(value)
                is FloatArray -> Arrays.hashCode(value)
                is LongArray -> Arrays.hashCode(value)
                is DoubleArray -> Arrays.hashCode(value)
                is Array<*> -> Arrays.hashCode(value)
                else -> value.hashCode()
            }
            valueHash xor entry.key.hashCode() * 127
        }
        24 -> {
            // The stored initializer runs once, and then it is cleared. A second call through this
            // branch finds null and throws AssertionError.
            val holder = captured as Oa.j
            val initializer = holder.f
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val builtIns = initializer.invoke() as Oa.i_2
            holder.f = null
            builtIns
        }
        25 -> ((captured as P_2).b as (Any?) -> Any?).invoke(Fb.f_2.a) as o_2
        26 -> (captured as Qa.j).let { it.a.i(it.b).g() }
        27 -> (captured as U_2).n.value as List<*>
        28 -> (captured as Ya.w_2).let {
            // The first element is it.a.b, then an optional "under-migration:" element, then one
            // "@key:value" element per map entry, in the map's iteration order.
            val list = buildList<String> {
                add(it.a.b)
                it.b?.let { migration -> add("under-migration:" + migration.b) }
                for ((key, value) in it.c.entries) {
                    add("@" + key + ":" + value.b)
                }
            }
            list.toTypedArray()
        }
        else -> {
            // Builds a one-entry map only when the annotation's argument is an enum value whose
            // name appears in the lookup table. Any other argument gives an empty map.
            val annotation = captured as Za.i_2
            val enumArgument = annotation.d as? Va.t_2
            val retentionValue = if (enumArgument != null) {
                val retention = Za.e_2.b[nb.f_2.e(enumArgument.b.name).b()] as Qa.m_2?
                if (retention != null) {
                    sb.i_2(nb.b_2.j(Ma.n_2.v), nb.f_2.e(retention.name))
                } else null
            } else null
            if (retentionValue != null) mapOf(Pair(Za.c_2.c, retentionValue)) else emptyMap()
        }
    }
}
