// Stand-in for a shadowsocks-android internal under its renamed name (only passed to Core.i by
// SwitchingFunction case 11, which nothing creates): no members are called.
package typeinfo

class ServiceConfig
