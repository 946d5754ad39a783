// Plain stand-in for a group of a bundled media library's lookup tables under an obfuscated name (what one DeepLinkMatcher constructor holds); not identified beyond its type.
package T4

class f0_2
