/*
 * One class serves several unrelated editor roles, chosen by the kind code that each constructor
 * sets. These roles are a chain of named values rendered by toString, edit handles for three
 * file-backed caches, a spatializer check, and holders for other callbacks. The store, written,
 * entry and closed fields take a different meaning for each kind, so a method called on the wrong
 * kind fails at a cast. Commit, abort and finish lock the cache and refuse to run once closed, and
 * they complete the edit only while the entry still names this editor.
 */
package app.storage

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.Spatializer
import callbacks.EditorCallback
import database.Callback
import diskcache.DiskCache
import diskcache.Entry
import diskcache.GuardedSink
import app.dispatch.BuildInfo
import filecache.FileCache
import filecache.FileEntry
import httpcache.CacheEntry
import httpcache.HttpCache
import okio.Path
import okio.Sink
import okio.blackholeSink
import listeners.Listener
import media.AudioAttributesHolder
import media.Format
import registry.Registry
import tasks.CacheTask
import text.ValueHolder
import util.IoUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Arrays
import okio.sink

class CacheEditor {

    /**
     * Set once by the constructor; of the methods, only abort and toString branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the chain label for kind 0, the cache entry for kinds 2, 5 and 6, and the spatializer
     * for kind 3.
     */
    @JvmField
    val entry: Any?

    @JvmField
    var closed: Boolean = false

    // What the following two fields hold depends on [kind]
    @JvmField
    var store: Any? = null

    /**
     * For kind 0 this is the fixed head of the chain, and its own value is never printed. For
     * cache kinds it is a per-index flag array, or null while a readable entry is edited.
     */
    @JvmField
    var written: Any? = null

    /**
     * Head and tail start as the same holder, and closed is false, which means null values are
     * printed.
     */
    constructor(key: String?) {
        this.kind = 0
        val head = ValueHolder(4)
        this.written = head
        this.store = head
        this.closed = false
        this.entry = key
    }

    constructor(getMessage: Registry?, onEachLine: Listener?) {
        this.kind = 1
        this.store = EditorCallback(this, 1)
        this.written = getMessage
        this.entry = onEachLine
    }

    constructor(commitCallback: DiskCache?, entry: Entry?) {
        this.kind = 2
        this.store = commitCallback
        this.entry = entry
        this.written = BooleanArray(2)
    }

    constructor(context: HttpCache?, entry: CacheEntry) {
        this.kind = 6
        this.store = context
        this.entry = entry
        // An entry that is already readable gets no flag array, so newSink skips marking the
        // index.
        this.written = if (entry.readable) null else BooleanArray(2)
    }

    constructor(owner: FileCache?, entry: FileEntry) {
        this.kind = 5
        this.store = owner
        this.entry = entry
        // owner is dereferenced only when the entry is not readable, and the array then gets one
        // slot per value.
        this.written = if (entry.readable) null else BooleanArray(owner!!.valueCount)
    }

    constructor(context: Context, profileId: String?, callback: Callback, enabled: Boolean) {
        this.kind = 4
        this.written = context
        this.entry = profileId
        this.store = callback
        // For this kind, closed holds the enabled flag rather than an open state.
        this.closed = enabled
    }

    constructor(spatializer: Spatializer) {
        this.kind = 3
        this.entry = spatializer
        // Here closed records whether the immersive audio level is non-zero.
        this.closed = spatializer.immersiveAudioLevel != 0
    }

    @Throws(IOException::class)
    fun abort() {
        // For kind 5 the FileCache completes the edit as failed, without any closed check.
        if (kind == 5) {
            FileCache.completeEdit(store as FileCache, this, false)
            return
        }

        val cache = store as HttpCache

        synchronized(cache) {
            check(!closed)
            // If another editor has since taken over the entry, this one is just marked closed.
            if ((entry as CacheEntry).currentEditor == this) {
                cache.completeEdit(this, false)
            }
            closed = true
        }
    }

    fun writeLong(value: Long, key: String?) = writeString(key, value.toString())

    /**
     * Appends at the tail. Example: writeObject(null, "a") then writeLong(5, "b") prints
     * name{a=null, b=5}, or name{b=5} once closed is set.
     */
    fun writeObject(value: Any?, key: String?) {
        val holder = ValueHolder(4)
        (store as ValueHolder).next = holder
        store = holder
        holder.value = value
        holder.name = key
    }

    fun writeBoolean(key: String?, value: Boolean) = writeString(key, value.toString())

    fun writeString(key: String?, value: String?) {
        // An unconditional holder is printed even when its value is null.
        val holder: ValueHolder = UnconditionalValueHolder(4)
        (store as ValueHolder).next = holder
        store = holder
        holder.value = value
        holder.name = key
    }

    /**
     * Maps the channel count to a mask, describes the audio as 16-bit PCM, and asks the stored
     * spatializer about it.
     */
    fun canBeSpatialized(attributes: AudioAttributesHolder, format: Format): Boolean {
        val eac3Joc = "audio/eac3-joc" == format.sampleMimeType
        var channelConfig = format.channelCount
        // An E-AC-3 JOC stream reporting 16 channels is checked as 12 channels.
        if (eac3Joc && channelConfig == 16) {
            channelConfig = 12
        }
        val channelMask = BuildInfo.channelMaskOf(channelConfig)
        // A count that maps to mask 0 is reported as not spatializable, without asking the
        // platform.
        if (channelMask == 0) return false

        val builder = AudioFormat.Builder()
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setChannelMask(channelMask)

        val sampleRate = format.sampleRate
        // A sample rate of -1 is not passed on, so the builder keeps its default.
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate)
        }

        return (entry as Spatializer).canBeSpatialized(
            attributes.platformAttributes().audioAttributes as AudioAttributes,
            builder.build()
        )
    }

    /**
     * A second call fails the check with IllegalStateException.
     */
    fun commit() {
        val cache = store as HttpCache
        synchronized(cache) {
            check(!closed)
            if ((entry as CacheEntry).currentEditor == this) {
                cache.completeEdit(this, true)
            }
            closed = true
        }
    }

    fun finish(success: Boolean) {
        val cache = store as DiskCache
        synchronized(cache) {
            // A second call throws "editor is closed".
            check(!closed) { "editor is closed" }

            if ((entry as Entry).currentEditor == this) {
                DiskCache.completeEdit(cache, this, success)
            }

            closed = true
        }
    }

    /**
     * Detaches this editor: if the cache is closed the edit is completed as a failure,
     * otherwise the entry is marked as a zombie.
     */
    fun abortUnlessChanged() {
        val entry = entry as CacheEntry
        // This does not lock the cache or set closed, and it does nothing if another editor owns
        // the entry.
        if (entry.currentEditor == this) {
            val cache = store as HttpCache
            if (cache.closed) {
                cache.completeEdit(this, false)
                return
            }
            entry.zombie = true
        }
    }

    fun getFileAt(index: Int): Path {
        val cache = store as DiskCache
        synchronized(cache) {
            check(!closed) { "editor is closed" }
            (written as BooleanArray)[index] = true

            val file = (entry as Entry).dirtyFiles[index] as Path

            val fileSystem = cache.fileSystem
            if (!fileSystem.exists(file)) {
                // Opening and closing a sink creates an empty file, so the returned path exists.
                IoUtils.closeQuietly(fileSystem.sink(file))
            }

            return file
        }
    }

    fun getFile(): File {
        synchronized(store as FileCache) {
            val entry = entry as FileEntry

            // Only the entry's current editor may get the file.
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }

            if (!entry.readable) {
                (written as BooleanArray)[0] = true
            }
            val file = entry.dirtyFiles[0]
            (store as FileCache).directory.mkdirs()
            return file
        }
    }

    fun newSink(index: Int): Sink {
        val cache = store as HttpCache
        synchronized(cache) {
            check(!closed)
            val entry = entry as CacheEntry

            if (entry.currentEditor != this) {
                // A stale editor gets a sink that discards data, so its writes are harmless.
                return blackholeSink()
            }

            if (!entry.readable) {
                (written as BooleanArray)[index] = true
            }

            val dirtyFile = entry.dirtyFiles[index] as File

            val fos = try {
                try {
                    dirtyFile.sink()
                } catch (e: FileNotFoundException) {
                    // Create the parent directory and retry
                    dirtyFile.parentFile.mkdirs()
                    dirtyFile.sink()
                }
            } catch (e: FileNotFoundException) {
                // If the file still cannot be opened after its parent is created, writes are
                // silently discarded.
                return blackholeSink()
            }

            return GuardedSink(fos, CacheTask(9, cache, this))
        }
    }

    override fun toString(): String {
        if (kind != 0) return super.toString()

        // For this kind, closed means that null values are omitted.
        val omitNulls = closed
        val b = StringBuilder(32)
        b.append(entry as String?).append('{')
        var separator = ""
        var holder = (written as ValueHolder).next as ValueHolder?
        while (holder != null) {
            val value = holder.value
            if (holder is UnconditionalValueHolder || value != null || !omitNulls) {
                b.append(separator)

                val name = holder.name as String?

                if (name != null) {
                    b.append(name).append('=')
                }
                if (value == null || !value.javaClass.isArray) {
                    b.append(value)
                } else {
                    // Deep-formatting a one-element wrapper and trimming its outer brackets turns
                    // an IntArray of 1 and 2 into [1, 2].
                    val s = Arrays.deepToString(arrayOf(value))
                    b.append(s, 1, s.length - 1)
                }
                separator = ", "
            }
            holder = holder.next as ValueHolder?
        }
        return b.append('}').toString()
    }
}
