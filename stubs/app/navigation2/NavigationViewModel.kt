// Plain stand-in for androidx navigation's NavControllerViewModel (internal there) under the name the code uses: the view model the NavController keeps.
package app.navigation2

import androidx.lifecycle.ViewModel

class NavigationViewModel : ViewModel()
