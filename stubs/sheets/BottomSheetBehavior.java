// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): Material's BottomSheetBehavior under R8-renamed members (the served one keeps them private): its drag helper (P), state (O) and internal state change (I).
package sheets;

public abstract class BottomSheetBehavior<V> {
    public dragging.SheetBehaviorGate P;
    public int O;

    public abstract void I(int state);
}
