// Plain stand-in for a Play Billing internal type under an obfuscated name (only passed on).
package com.google.android.gms.internal.play_billing

class q0_2
