package sheets

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The app's bottom sheets (feedback, report server, location lists). */
open class SheetDialog(context: Context) : BottomSheetDialog(context)
