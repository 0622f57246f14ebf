/*
 * Defers one of five computations as a Callable. It holds up to three arguments and an integer
 * kind that picks the call made when call runs. Each branch casts the stored objects to the
 * parameter types of its target method and returns that method's result unchanged. Kind 3 passes
 * second, third and first in that order, and any kind outside 0 to 3 runs the default branch,
 * which expects two strings and a byte array.
 */
package app.dispatch2;

import ads_mobile_sdk.sa2;
import ads_mobile_sdk.xz2;

import android.graphics.Point;
import android.view.Display;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.TransactionOptions;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Function;

import java.util.concurrent.Callable;

import org.strongswan.android.logic.SimpleFetcher;

import yads.ut2;

public final class ConnectViewModel implements Callable {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    public ConnectViewModel(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                Display display = (Display) this.first;
                Point point = (Point) this.second;
                return ut2.a(display, point, (ut2) this.third);
            case 1:
                return ((xz2) this.first).b((sa2) this.second, (byte[]) this.third);
            case 2:
                // first is the Firestore instance, second the transaction function and third the
                // core transaction it runs against.
                return FirebaseFirestore.j((FirebaseFirestore) this.first, (Transaction.Function) this.second, (com.google.firebase.firestore.core.Transaction) this.third);
            case 3:
                return FirestoreClient.b((TransactionOptions) this.second, (Function) this.third, (FirestoreClient) this.first);
            default:
                return SimpleFetcher.a((String) this.first, (String) this.second, (byte[]) this.third);
        }
    }
}
