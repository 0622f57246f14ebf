// Stand-in for kotlin-reflect's JavaPackage under a renamed package (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt): a Java package by name.
package javastructure

class JavaPackage(val fqName: String)
