// Stands for an obfuscated androidx core content info form for API 31 and above (wraps the platform ContentInfo).
package media.cache

import android.view.ContentInfo

class d_2(@JvmField val a: ContentInfo)
