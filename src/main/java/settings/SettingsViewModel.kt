package settings

import app.ui.BaseViewModel

/** View model of the settings screen: the screen emits nothing of its own; purchases go through BillingViewModel. */
class SettingsViewModel : BaseViewModel()
