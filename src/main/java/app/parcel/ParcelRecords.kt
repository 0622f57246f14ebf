package app.parcel

import android.os.Parcel

// Records app.parcel.ParcelCreator builds for kinds 0 to 2. Nothing in the app writes them or reads their fields, so
// their constructors take the parcel and read nothing from it.

/** Kind 0. */
class ParcelEntry(parcel: Parcel)

/** Kind 1. */
class ParcelGroup(parcel: Parcel)

/** Kind 2. */
class ParcelRange(parcel: Parcel)
