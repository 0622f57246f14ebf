// Stand-in for Google's datatransport payload Encoding under the obfuscated name the merged callback
// class uses (the library's constructor is private): the name of a payload's encoding.
package encoding

class Encoding(val name: String)
