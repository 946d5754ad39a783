package user

import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.value.Value

/** The root of the UI: its pages, of which the selected one is on screen. */
class N8Style(val pages: Value<ChildPages<*, *>>)

/** What the start hands the activity: the root to show and the component its screens are built from. */
class UserSession(val n8Style: N8Style, val userComponent: UserComponent)
