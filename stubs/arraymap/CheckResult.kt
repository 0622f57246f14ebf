// Stand-in for kotlin-reflect's util.CheckResult (sealed in the served jar, so it cannot be extended here): only the members the project's code calls.
package arraymap

abstract class CheckResult(val isSuccess: Boolean)
