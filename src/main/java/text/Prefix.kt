package text

/** This text followed by [text], e.g. "(IK) ".prefix("x") gives "(IK) x". */
fun String.prefix(text: String): String = this + text
