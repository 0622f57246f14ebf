// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect type helpers; s is the type a star projection of a type parameter stands for (its first upper bound).
package Eb;

import java.util.List;

public final class c_2 {
    private c_2() {
    }

    public static z_2 s(Pa.V_2 typeParameter) {
        List<z_2> bounds = typeParameter.getUpperBounds();
        if (bounds.isEmpty()) {
            throw new IllegalStateException("type parameter without upper bounds");
        }
        return bounds.get(0);
    }
}
