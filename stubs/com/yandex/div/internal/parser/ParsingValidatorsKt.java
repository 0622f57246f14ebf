// Stand-in for DivKit's internal.parser validators file (Yandex DivKit, not served): only the member the project's code calls.
package com.yandex.div.internal.parser;

import java.util.regex.Pattern;

public final class ParsingValidatorsKt {
    private ParsingValidatorsKt() {
    }

    /** True when the whole value matches the regular expression. */
    public static boolean doesMatch(String value, String regex) {
        return Pattern.compile(regex).matcher(value).matches();
    }
}
