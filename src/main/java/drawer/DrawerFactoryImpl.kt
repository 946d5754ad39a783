package drawer

import app.history.ui.HistoryViewModel
import com.google.firebase.messaging.s_2
import dagger.internal.Provider
import history.HistoryFactoryImpl
import sidebar.SidebarFactoryImpl

/** The drawer's factory, as the user graph builds it: the history page, from the sidebar's lists and the history factory. */
class DrawerFactoryImpl(val dependencies: s_2) {
    fun createHistory(): HistoryViewModel =
        ((dependencies.Z as Provider<*>).get() as HistoryFactoryImpl).create((dependencies.Y as Provider<*>).get() as SidebarFactoryImpl)
}
