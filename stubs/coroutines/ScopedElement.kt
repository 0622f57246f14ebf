// Stand-in for an obfuscated coroutines-library internal type (a coroutine context element); the app's code only casts to it.
package coroutines

interface ScopedElement
