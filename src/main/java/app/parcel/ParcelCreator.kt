/*
 * Rebuilds objects from a Parcel for one of many Parcelable types, choosing the type by the kind
 * code fixed at construction. Most kinds hand the parcel to the type's own Parcel constructor. The
 * rest read fields inline, so the read order in each branch must match the order the matching
 * writer used, field for field. newArray uses the same kind to allocate a typed array of nulls.
 * Any kind outside 0 to 28, including a negative one, falls through to the last branch in both
 * methods.
 */
package app.parcel

import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.core.widget.m_2
import app.ads.FloatSavedState
import app.attributes.NamedAttributes
import app.core.Request
import app.playback.PlaybackSavedState
import app.state.BackoffPolicy
import app.state.SelectionEntry
import app.state.SelectionState
import app.style.StyleState
import app.tasks.HttpRequest
import app.tasks.ListenerCall
import app.tasks.ListenerCollectionOfScheduledStuff
import app.tasks.ListenerSnapshot
import app.tasks.TaskState
import app.transfer.ParcelableTransferChain
import app.transfer.ParcelableTransferRequest
import app.transfer.TransferCancelRequest
import app.transfer.TransferChain
import app.transfer.TransferNotice
import app.transfer.TransferOptions
import app.transfer.TransferParameters
import app.transfer.TransferPayload
import app.transfer.TransferProgress
import app.transfer.TransferQuery
import app.transfer.TransferRequestList
import app.transfer.TransferStatus
import app.transfer.TransferStatusList
import app.transfer.TransferViewStartArguments
import app.widget.IntegerSavedState
import com.facebook.ads.internal.util.parcelable.WrappedParcelable
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale

/**
 * kind selects the branch in both createFromParcel and newArray for the whole life of the
 * instance, so each creator must be paired with data written for that kind.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(source: Parcel): Any {
        val parcel = source
        return when (kind) {
        0 -> ParcelEntry(parcel)
        1 -> ParcelGroup(parcel)
        2 -> ParcelRange(parcel)
        3 -> TransferOptions(parcel)
        4 -> TransferPayload(parcel)
        5 -> TransferNotice(parcel)
        6 -> TransferCancelRequest(parcel)
        7 -> {
            val transferViewStartArguments = TransferViewStartArguments()
            val contentResolverClassLoader = TransferViewStartArguments::class.java.classLoader
            // Each optional value is preceded by an int flag, where only 1 means present; the flag
            // is always read, so a missing value still consumes its four bytes.
            val networkPresent = parcel.readInt() == 1
            val network = if (networkPresent) {
                parcel.readParcelable<Network>(contentResolverClassLoader)
            } else null
            var uriArray: ArrayList<Uri>? = null
            val uriArrayPresent = parcel.readInt() == 1
            if (uriArrayPresent) {
                // The array comes back untyped and each element is cast to Uri, so an element of
                // another type throws ClassCastException.
                val uris = parcel.readParcelableArray(contentResolverClassLoader)!!
                uriArray = ArrayList(uris.size)
                for (i in uris.indices) {
                    uriArray.add(uris[i] as Uri)
                }
            }
            var path: ArrayList<String>? = null
            val pathPresent = parcel.readInt() == 1
            if (pathPresent) {
                path = parcel.createStringArrayList()
            }
            // The network, uri list and path list are all read before the request is built, so the
            // parcel position ends at the same place whatever the API level.
            val request = HttpRequest(29)
            transferViewStartArguments.request = request

            // If OS >= Android P (API level 28)
            val currentVersion = Build.VERSION.SDK_INT
            if (currentVersion >= 28) {
                // On lower API levels the network is read from the parcel but then dropped.
                request.network = network
            }

            // An absent list leaves the request's own value for that field untouched rather than
            // setting it to null.
            if (uriArray != null) {
                request.uris = uriArray
            }

            if (path != null) {
                request.paths = path
            }

            transferViewStartArguments
        }
        8 -> TransferProgress(parcel)
        9 -> {
            val transferViewEndArguments = ParcelableTransferChain()
            // Layout for this kind: flagged optional string, policy index, request count with that
            // many wrapped requests, then a flagged optional count with that many nested chains.
            val readString: String? = if (parcel.readInt() == 1) parcel.readString() else null

            val res = parcel.readInt()
            // The int is an index into ParcelableTransferChain.policies, so 0 selects its first
            // entry.
            val opType = ParcelableTransferChain.policies[res]
            val copyActionCount = parcel.readInt()
            val arrayList = ArrayList<Request>(copyActionCount)
            val contentResolverClassLoader2 = ParcelableTransferChain::class.java.classLoader
            for (index in 0 until copyActionCount) {
                // Each request is written wrapped in a ParcelableTransferRequest and unwrapped
                // here; a null entry fails on the non-null assertion.
                val requestParcel = parcel.readParcelable<ParcelableTransferRequest>(contentResolverClassLoader2)
                arrayList.add(requestParcel!!.request as Request)
            }

            var moveActionArrayList: ArrayList<TransferChain>? = null
            val moveActionsPresent = parcel.readInt() == 1
            if (moveActionsPresent) {
                val moveActionCount = parcel.readInt()
                moveActionArrayList = ArrayList<TransferChain>(moveActionCount)
                for (index in 0 until moveActionCount) {
                    // Nested chains come back through the same ParcelableTransferChain creator, so
                    // one chain can hold further chains to any depth.
                    val chainParcel = parcel.readParcelable<ParcelableTransferChain>(contentResolverClassLoader2)
                    moveActionArrayList.add(chainParcel!!.chain)
                }
            }

            // moveActionArrayList stays null rather than empty when its flag was not 1.
            transferViewEndArguments.chain = TransferChain(opType, readString, arrayList, moveActionArrayList)
            transferViewEndArguments
        }
        10 -> TransferStatus(parcel)
        11 -> TransferStatusList(parcel)
        12 -> TransferQuery(parcel)
        13 -> ParcelableTransferRequest(parcel)
        14 -> TransferRequestList(parcel)
        15 -> TransferParameters(parcel)
        16 -> {
            val state = StyleState(0)
            state.alpha = 255
            state.count = -2
            state.maxCount = -2
            state.maxLength = -2
            state.visible = true
            // Nullable Int, Boolean and Locale fields travel as serializables so a written null
            // reads back as null; the remaining fields are plain ints and strings.
            state.id = parcel.readInt()
            state.backgroundColor = parcel.readSerializable() as Int?
            state.textColor = parcel.readSerializable() as Int?
            state.textAppearance = parcel.readSerializable() as Int?
            state.largeTextAppearance = parcel.readSerializable() as Int?
            state.shapeAppearance = parcel.readSerializable() as Int?
            state.largeShapeAppearance = parcel.readSerializable() as Int?
            state.strokeColor = parcel.readSerializable() as Int?
            state.alpha = parcel.readInt()
            // The preset alpha, count, maxCount, maxLength and visible values are replaced here by
            // whatever the parcel holds.
            state.text = parcel.readString()
            state.count = parcel.readInt()
            state.maxCount = parcel.readInt()
            state.maxLength = parcel.readInt()
            state.contentDescription = parcel.readString()
            state.pluralDescription = parcel.readString()
            state.descriptionResId = parcel.readInt()
            state.gravity = parcel.readSerializable() as Int?
            state.horizontalOffset = parcel.readSerializable() as Int?
            state.verticalOffset = parcel.readSerializable() as Int?
            state.largeHorizontalOffset = parcel.readSerializable() as Int?
            state.largeVerticalOffset = parcel.readSerializable() as Int?
            state.horizontalPadding = parcel.readSerializable() as Int?
            state.verticalPadding = parcel.readSerializable() as Int?
            state.extraHorizontalOffset = parcel.readSerializable() as Int?
            state.extraVerticalOffset = parcel.readSerializable() as Int?
            state.textVerticalOffset = parcel.readSerializable() as Int?
            state.visible = parcel.readSerializable() as Boolean?
            state.locale = parcel.readSerializable() as Locale?
            state.autoAdjust = parcel.readSerializable() as Boolean?
            state.extraPadding = parcel.readSerializable() as Int?
            state
        }
        17 -> {
            // Layout for this kind: a name, an entry count, then that many key and value strings;
            // a null string fails on the non-null assertion.
            val attribute = parcel.readString()!!
            val attrCount = parcel.readInt()
            val attributes = LinkedHashMap<String, String>(attrCount)
            for (i in 0 until attrCount) {
                val key = parcel.readString()!!
                val value = parcel.readString()!!
                // LinkedHashMap keeps the written order; a repeated key keeps its first position
                // but takes the later value.
                attributes[key] = value
            }
            NamedAttributes(attribute, attributes)
        }
        18 -> WrappedParcelable(parcel)
        19 -> {
            // The saved state reads its own part of the parcel first, and the float written after
            // that part is read next.
            val adPostback = FloatSavedState(parcel)
            adPostback.value = parcel.readFloat()
            adPostback
        }
        // The enum is stored by its ordinal, so an int outside the range of values() throws
        // ArrayIndexOutOfBoundsException.
        20 -> TaskState.values()[parcel.readInt()]
        21 -> {
            val listenerParcelable = ListenerCall()
            listenerParcelable.args = null
            listenerParcelable.name = null
            listenerParcelable.status = 1
            listenerParcelable.timestamp = System.currentTimeMillis()
            listenerParcelable.resultCode = -1
            // The presets above are replaced by these reads; args is read as an untyped array.
            listenerParcelable.args = parcel.readArray(Any::class.java.classLoader)
            listenerParcelable.name = parcel.readString()
            listenerParcelable.id = parcel.readInt()
            val status = parcel.readInt()
            // The stored status code is mapped to another numbering, e.g. a stored 2 becomes 1, a
            // stored -2 becomes 2, and any unlisted code such as 0 or 7 becomes 0.
            val res = when(status) {
                -2 -> 2
                1 -> 3
                2 -> 1
                3 -> 4
                4 -> 5
                else -> 0
            }
            listenerParcelable.status = res
            listenerParcelable.resultCode = parcel.readInt()
            listenerParcelable.timestamp = parcel.readLong()
            listenerParcelable
        }
        22 -> {
            val listener = ListenerSnapshot()
            // readList appends into an existing list, so each list must be created before it is
            // read.
            listener.pending = LinkedList()
            listener.active = LinkedList()
            listener.completed = LinkedList()
            val classLoader = ListenerSnapshot::class.java.classLoader
            parcel.readList(listener.pending, classLoader)
            parcel.readList(listener.active, classLoader)
            parcel.readList(listener.completed, classLoader)
            // The two collections are read after the three lists, in the order current then
            // previous.
            listener.current = parcel.readParcelable<ListenerCollectionOfScheduledStuff>(classLoader)
            listener.previous = parcel.readParcelable<ListenerCollectionOfScheduledStuff>(classLoader)
            listener
        }
        23 -> ListenerCollectionOfScheduledStuff(parcel)
        24 -> {
            val backoffPolicy = BackoffPolicy()
            backoffPolicy.initialDelay = parcel.readInt()
            backoffPolicy.maxDelay = parcel.readInt()
            // Booleans are written as ints and only 1 reads as true.
            backoffPolicy.exponential = parcel.readInt() == 1
            backoffPolicy
        }
        25 -> {
            val mTFilteringSelection = SelectionEntry()
            mTFilteringSelection.position = parcel.readInt()
            mTFilteringSelection.direction = parcel.readInt()
            mTFilteringSelection.flagged = parcel.readInt() == 1
            // A count of 0 or less leaves values unset and reads no array; for a positive count,
            // readIntArray checks the stored length against it and throws when they differ.
            val maxChannels = parcel.readInt()
            if (maxChannels > 0) {
                mTFilteringSelection.values = IntArray(maxChannels)
                parcel.readIntArray(mTFilteringSelection.values)
            }
            mTFilteringSelection
        }
        26 -> {
            val mTFilteringSelection = SelectionState()
            mTFilteringSelection.anchorPosition = parcel.readInt()
            mTFilteringSelection.spanCount = parcel.readInt()
            mTFilteringSelection.offsetCount = parcel.readInt()
            // offsetCount and gapCount are stored as fields and also size their arrays, so a count
            // of 0 leaves the matching array unset.
            if (mTFilteringSelection.offsetCount > 0) {
                mTFilteringSelection.offsets = IntArray(mTFilteringSelection.offsetCount)
                parcel.readIntArray(mTFilteringSelection.offsets)
            }
            mTFilteringSelection.gapCount = parcel.readInt()
            if (mTFilteringSelection.gapCount > 0) {
                mTFilteringSelection.gaps = IntArray(mTFilteringSelection.gapCount)
                parcel.readIntArray(mTFilteringSelection.gaps)
            }
            mTFilteringSelection.reversed = parcel.readInt() == 1
            mTFilteringSelection.anchorFromEnd = parcel.readInt() == 1
            mTFilteringSelection.rightToLeft = parcel.readInt() == 1
            // Entries are read with the SelectionEntry class loader, so each element is rebuilt by
            // that type's creator.
            mTFilteringSelection.entries = parcel.readArrayList(SelectionEntry::class.java.classLoader)
            mTFilteringSelection
        }
        27 -> {
            val savedState = IntegerSavedState(parcel)
            // readValue is used so a written null comes back as a null Int.
            savedState.value = parcel.readValue(IntegerSavedState::class.java.classLoader) as Int?
            savedState
        }
        28 -> {
            // The playback fields follow the base state in the fixed order name, progress, playing
            // flag, path, repeat mode, repeat count.
            val savedState = PlaybackSavedState(parcel)
            savedState.name = parcel.readString()
            savedState.progress = parcel.readFloat()
            savedState.playing = parcel.readInt() == 1
            savedState.path = parcel.readString()
            savedState.repeatMode = parcel.readInt()
            savedState.repeatCount = parcel.readInt()
            savedState
        }
        else -> {
            // Any kind not listed above ends here, after the base state is read, with one more
            // int.
            val savedState = m_2(parcel)
            savedState.b = parcel.readInt()
            savedState
        }
        }
    }

    /**
     * Allocates an array of nulls whose element type matches the class createFromParcel builds for
     * the same kind.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
        0 -> arrayOfNulls<ParcelEntry>(size)
        1 -> arrayOfNulls<ParcelGroup>(size)
        2 -> arrayOfNulls<ParcelRange>(size)
        3 -> arrayOfNulls<TransferOptions>(size)
        4 -> arrayOfNulls<TransferPayload>(size)
        5 -> arrayOfNulls<TransferNotice>(size)
        6 -> arrayOfNulls<TransferCancelRequest>(size)
        7 -> arrayOfNulls<TransferViewStartArguments>(size)
        8 -> arrayOfNulls<TransferProgress>(size)
        9 -> arrayOfNulls<ParcelableTransferChain>(size)
        10 -> arrayOfNulls<TransferStatus>(size)
        11 -> arrayOfNulls<TransferStatusList>(size)
        12 -> arrayOfNulls<TransferQuery>(size)
        13 -> arrayOfNulls<ParcelableTransferRequest>(size)
        14 -> arrayOfNulls<TransferRequestList>(size)
        15 -> arrayOfNulls<TransferParameters>(size)
        16 -> arrayOfNulls<StyleState>(size)
        17 -> arrayOfNulls<NamedAttributes>(size)
        18 -> arrayOfNulls<WrappedParcelable>(size)
        19 -> arrayOfNulls<FloatSavedState>(size)
        20 -> arrayOfNulls<TaskState>(size)
        21 -> arrayOfNulls<ListenerCall>(size)
        22 -> arrayOfNulls<ListenerSnapshot>(size)
        23 -> arrayOfNulls<ListenerCollectionOfScheduledStuff>(size)
        24 -> arrayOfNulls<BackoffPolicy>(size)
        25 -> arrayOfNulls<SelectionEntry>(size)
        26 -> arrayOfNulls<SelectionState>(size)
        27 -> arrayOfNulls<IntegerSavedState>(size)
        28 -> arrayOfNulls<PlaybackSavedState>(size)
        else -> arrayOfNulls<m_2>(size)
        }
    }
}
