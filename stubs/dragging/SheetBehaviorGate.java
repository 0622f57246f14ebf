// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a bottom sheet's drag helper (R8-renamed ViewDragHelper): isBlocked while it is still settling; setState sets its drag state.
package dragging;

public abstract class SheetBehaviorGate {
    public abstract boolean isBlocked();

    public abstract void setState(int state);
}
