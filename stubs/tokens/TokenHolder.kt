// Stand-in for a token response under its renamed name, as compiled code reads it (SwitchingFunction
// case 18 hands its token on): the token text only.
package tokens

abstract class TokenHolder {
    abstract val token: String
}
