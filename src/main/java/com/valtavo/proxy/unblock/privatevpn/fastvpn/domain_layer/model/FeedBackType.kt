/*
 * Declaration order fixes each ordinal, from 0 for LocationMissing to 7 for LessRating, so
 * reordering the entries changes those numbers.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model

/**
 * The topic a feedback report is sent under; the order is the one app.feedback.FeedBackTypeOrdinals
 * numbers them in (cases 1 to 8).
 */
enum class FeedBackType {
    LocationMissing,
    TooManyADS,
    NewProtocol,
    InAppPurchase,
    ConnectivityIssue,
    AppCrash,
    OtherIssue,
    LessRating,
}
