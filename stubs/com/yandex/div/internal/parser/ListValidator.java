// Stand-in for DivKit's internal.parser.ListValidator (Yandex DivKit, not served): only the member the project's code calls.
package com.yandex.div.internal.parser;

import java.util.List;

public interface ListValidator {
    boolean isValid(List list);
}
