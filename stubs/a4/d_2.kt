// Stands in for the Credential Manager's GetCredentialUnsupportedException under an obfuscated name.
package a4

typealias d_2 = androidx.credentials.exceptions.GetCredentialUnsupportedException
