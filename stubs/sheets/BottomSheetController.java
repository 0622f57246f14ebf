// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a bottom sheet's settling tracker (R8-renamed Material internals): settling flag, the sheet, the target state and the step that continues settling.
package sheets;

public abstract class BottomSheetController {
    public boolean settling;
    public Object sheet;
    public int targetState;

    public abstract void expandTo(int state);
}
