// Plain stand-ins for the future's pieces its atomic helper (TextLayoutUtils' abstract members) works on, under obfuscated names: the future
// (W_2, K_2 where its value is set), its listener (E_2) and waiter (J); not identified beyond these roles.
package com.google.android.gms.internal.play_billing

open class W_2

open class K_2 : W_2()

class E_2

class J
