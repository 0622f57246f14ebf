// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): writes data to a file with the given options, true on success.
package encoders

import com.bumptech.glide.load.Options
import java.io.File

interface EncoderResource {
    fun encode(o1: Any, file: File?, encodeOptions: Options?): Boolean
}
