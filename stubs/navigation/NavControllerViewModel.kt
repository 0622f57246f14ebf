// Stand-in for androidx.navigation's internal NavControllerViewModel (the view model holding a NavController's back-stack stores).
package navigation

import androidx.lifecycle.ViewModel

class NavControllerViewModel : ViewModel()
