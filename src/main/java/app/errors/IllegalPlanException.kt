package app.errors

/** Thrown where a `when` meets a case it has no branch for. */
class IllegalPlanException(first: Int, second: Int) : RuntimeException()
