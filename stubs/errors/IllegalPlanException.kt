// Stand-in for a runtime exception under its renamed name, thrown where the code finds no branch for
// a value (a when over an enum's ordinals) or a required value missing; the two ints are passed as
// the compiled calls have them.
package errors

class IllegalPlanException(@Suppress("UNUSED_PARAMETER") a: Int, @Suppress("UNUSED_PARAMETER") b: Int) :
    NoWhenBranchMatchedException()
