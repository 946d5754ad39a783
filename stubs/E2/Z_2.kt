// Plain stand-in for a library value an Intercom SDK avatar takes under an obfuscated name (only passed on).
package E2

class Z_2
