package app.functions

/** The same no-argument action under the name ActionLambda gives it. */
typealias Action = ActionFunction
