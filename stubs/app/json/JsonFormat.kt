// Stand-in for kotlinx.serialization's Json format (kotlinx-serialization-json is not on the class path) under its renamed
// name, with the member compiled code reads (ActionLambda kind 16): its configuration.
package app.json

class JsonFormat(val configuration: Any?)
