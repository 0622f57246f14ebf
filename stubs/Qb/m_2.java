// Stands for an obfuscated kotlin.text match result over a matcher and its input.
package Qb;

import java.util.regex.Matcher;

public final class m_2 {
    private final Matcher matcher;
    private final CharSequence input;

    public m_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
