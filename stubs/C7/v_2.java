// Stands for an obfuscated androidx core window insets controller for releases below API 30.
package C7;

import android.view.View;

public class v_2 {
    public final View a;

    public v_2(View view) {
        this.a = view;
    }
}
