/*
 * request stays null until a parcel reader fills it.
 */
package app.transfer

import app.tasks.HttpRequest

/** The start extras of a transfer, as app.parcel.ParcelCreator kind 7 reads them. */
class TransferViewStartArguments {
    var request: HttpRequest? = null
}
