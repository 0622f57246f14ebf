// Stand-in for com.google.firebase.firestore.pipeline.Field (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore.pipeline;

import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.pipeline.evaluation.EvaluationContext;

public class Field extends Expression {
    public static Object a(Field a0, EvaluationContext a1, MutableDocument a2) { return null; }
}
