// Stand-in for com.google.firebase.firestore.pipeline.Expression (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore.pipeline;

import com.google.firebase.firestore.model.MutableDocument;

public class Expression {
    public static class Constant extends Expression {
        public static Object a(Constant a0, MutableDocument a1) { return null; }
    }
}
