package app.transfer

import android.os.Parcel

// Transfer records app.parcel.ParcelCreator builds from a parcel (kinds 3 to 6, 8, 10 to 12, 14 and 15). Nothing in
// the app writes them or reads their fields, so their constructors take the parcel and read nothing from it.

/** Kind 3. */
class TransferOptions(parcel: Parcel)

/** Kind 4. */
class TransferPayload(parcel: Parcel)

/** Kind 5. */
class TransferNotice(parcel: Parcel)

/** Kind 6. */
class TransferCancelRequest(parcel: Parcel)

/** Kind 8. */
class TransferProgress(parcel: Parcel)

/** Kind 10. */
class TransferStatus(parcel: Parcel)

/** Kind 11. */
class TransferStatusList(parcel: Parcel)

/** Kind 12. */
class TransferQuery(parcel: Parcel)

/** Kind 14. */
class TransferRequestList(parcel: Parcel)

/** Kind 15. */
class TransferParameters(parcel: Parcel)
