// Plain stand-in for a Compose UI platform class under an obfuscated name; the code only names its type.
package X2

class U0_2
