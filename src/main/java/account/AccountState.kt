/*
 * Reads the account state the given user manager holds.
 */
package account

import auth.AccountState
import user.UserManager

fun currentAccountState(userManager: UserManager): AccountState = userManager.accountState
