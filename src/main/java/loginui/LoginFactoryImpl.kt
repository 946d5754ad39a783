package loginui

import login.LoginDependencies

/** The login screen's factory. */
class LoginFactoryImpl(val dependencies: LoginDependencies)
