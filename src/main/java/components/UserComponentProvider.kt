package components

import account.AccountUser
import ai.x.grok.di.ApplicationComponent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import main.MainViewModel
import user.UserComponent

/** Gives activities their view models and the components of the user signed in. */
class UserComponentProvider(val application: ApplicationComponent) {
    val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer { MainViewModel(createSavedStateHandle()) }
    }

    inline fun <reified T : ViewModel> viewModel(activity: ComponentActivity): T =
        ViewModelProvider(activity, viewModelFactory)[T::class.java]

    /** The component of the app's session, before and across sign-ins. */
    val sessionComponent: UserComponent by lazy { UserComponent(application, null) }

    /** A new component for [user]'s session, its members built as they are first asked for. */
    fun create(user: AccountUser): UserComponent = UserComponent(application, user)
}
