// Stand-in for an obfuscated coroutines-library internal type; the app's code only casts to it.
package coroutines

interface ResponseTb
