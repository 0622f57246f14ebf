// Stand-in for Navigation's NavArgument as route arguments use it: nullable, has a default.
package navigation

class RouteArgument(val nullable: Boolean, val hasDefault: Boolean)
