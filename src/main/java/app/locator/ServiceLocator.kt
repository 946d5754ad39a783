package app.locator

import androidx.fragment.app.Fragment

/** The service named [key], as [owner]'s context has it. */
fun getService(owner: Fragment, key: String): Any? = owner.requireContext().getSystemService(key)
