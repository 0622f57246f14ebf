// Stand-in for an obfuscated library internal that advances one step when called; the app's code only calls step().
package stepper

interface Stepper {
    fun step(): Any?
}
