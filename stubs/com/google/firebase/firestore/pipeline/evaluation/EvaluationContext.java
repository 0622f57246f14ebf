// Stand-in for com.google.firebase.firestore.pipeline.evaluation.EvaluationContext (Firestore internals; firebase-firestore is not served): only the members the project's code calls; no SDK logic.
package com.google.firebase.firestore.pipeline.evaluation;

public class EvaluationContext {
}
