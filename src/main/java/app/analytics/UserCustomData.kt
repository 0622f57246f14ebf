/*
 * Pairs a user id with a custom data string, both read-only.
 */
package app.analytics

class UserCustomData (
    val userId: String,
    val customData: String
)
