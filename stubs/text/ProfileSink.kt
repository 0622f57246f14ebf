// Stand-in for a shadowsocks-android internal under its renamed name (only passed to Profile.a by
// SwitchingFunction case 12, which nothing creates): no members are called.
package text

class ProfileSink
