package app.root

import com.arkivanov.decompose.router.pages.Pages

/** The root's pages: the sign-in screen, and the app itself for a user (signed in or anonymous). */
sealed interface RootPage {
    data object Login : RootPage

    data object Main : RootPage
}

/** The pages the root starts with: sign-in first, the app one page on. */
object RootPageOptions {
    @JvmField
    val instance: () -> Pages<RootPage> = { Pages(listOf(RootPage.Login, RootPage.Main), 0) }
}
