// Stand-in for DivKit's internal.parser.ValueValidator (Yandex DivKit, not served): only the member the project's code calls.
package com.yandex.div.internal.parser;

public interface ValueValidator {
    boolean isValid(Object value);
}
