// Stand-in for androidx DataStore's file helper under a renamed name (library internals; written from the callers in
// app/settings/lambda/SwitchedLambda.kt): hands on to androidx.datastore's dataStoreFile.
package datastore

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

object DataStoreFiles {
    @JvmStatic
    fun fileFor(context: Context, fileName: String): File = context.dataStoreFile(fileName)
}
