// Stands for an obfuscated androidx core content-info builder: a sets the link uri, h the flags, setExtras the extras,
// build makes the content info.
package S;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    void a(Uri uri);

    void h(int flags);

    void setExtras(Bundle extras);

    f_2 build();
}
