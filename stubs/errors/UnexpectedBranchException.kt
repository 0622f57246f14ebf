// Stand-in for the "no when-branch matched" error compiled code throws (a renamed runtime class); the two
// numbers are kept as given.
package errors

class UnexpectedBranchException(val first: Int, val second: Int) : RuntimeException()
