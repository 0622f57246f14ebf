// Stands for an obfuscated androidx core window insets controller (API 30 and above); c is the view it serves.
package S;

import android.view.View;

public class D_2 {
    public View c;

    public D_2(View view) {
    }
}
