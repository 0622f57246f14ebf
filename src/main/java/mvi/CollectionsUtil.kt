package mvi

/**
 * An intent handed to a view model's handleIntent.
 */
interface CollectionsUtil
