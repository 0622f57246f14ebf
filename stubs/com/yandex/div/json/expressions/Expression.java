// Stand-in for DivKit's Expression (Yandex DivKit internals, not served): only what the project's code names.
package com.yandex.div.json.expressions;

public class Expression {
}
