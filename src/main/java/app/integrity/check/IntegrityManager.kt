package app.integrity.check

import datasource.PlayIntegrityRepository
import android.content.Context
import app.ui.BaseViewModel

/**
 * View model that holds the integrity repository and context used by the checks.
 */
class IntegrityManager(
    val playIntegrityRepo: PlayIntegrityRepository,
    val context: Context,
) : BaseViewModel() {


}
