// Plain stand-in for Compose text input's ImeOptions under an obfuscated name (as a text-input session takes them).
package m3

class k_2
